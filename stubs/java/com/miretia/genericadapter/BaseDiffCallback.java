// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// a DiffUtil callback over an old and a new item list; subclasses say which items and contents match.
package com.miretia.genericadapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldItems;
    private final List<T> newItems;

    public BaseDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    protected List<T> getOldItems() {
        return oldItems;
    }

    protected List<T> getNewItems() {
        return newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }
}
