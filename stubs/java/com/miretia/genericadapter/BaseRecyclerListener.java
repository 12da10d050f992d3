// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// the marker type of every listener a GenericRecyclerViewAdapter hands to its holders.
package com.miretia.genericadapter;

public interface BaseRecyclerListener {
}
