// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// a RecyclerView holder that keeps the adapter's listener and is bound to one item by onBind.
package com.miretia.genericadapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    @Nullable
    private final L listener;

    public BaseViewHolder(View itemView, @Nullable L listener) {
        super(itemView);
        this.listener = listener;
    }

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    /** Shows the item in this holder's views; called by the adapter for each bind. */
    public abstract void onBind(T item);

    public L getListener() {
        return listener;
    }
}
