// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// a listener told the item of the clicked row.
package com.miretia.genericadapter;

public interface OnEntityClickListener<T> extends BaseRecyclerListener {
    void onItemClicked(T item);
}
