// Stand-in for stickyheaders (com.brandongogetap.stickyheaders, not served), written from the app's callers:
// implemented by the adapter: the items shown, in which the StickyHeader ones are section headers.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
