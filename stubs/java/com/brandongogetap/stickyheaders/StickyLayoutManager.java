// Stand-in for stickyheaders (com.brandongogetap.stickyheaders, not served), written from the app's callers:
// a vertical LinearLayoutManager given the adapter as its StickyHeaderHandler. It lays the rows out linearly: the
// header rows (items that are StickyHeader) scroll with the list and are not pinned to the top.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

    /**
     * Never read in this stub; the library's manager uses it to pin headers.
     */
    private final StickyHeaderHandler headerHandler;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, RecyclerView.VERTICAL, false);
        this.headerHandler = headerHandler;
    }
}
