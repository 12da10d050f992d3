// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// a listener told the adapter position of the clicked row.
package com.miretia.genericadapter;

public interface OnRecyclerItemClickListener extends BaseRecyclerListener {
    void onItemClick(int position);
}
