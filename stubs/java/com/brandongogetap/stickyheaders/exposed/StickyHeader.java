// Stand-in for stickyheaders (com.brandongogetap.stickyheaders, not served), written from the app's callers:
// marks the list items that are section headers.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
