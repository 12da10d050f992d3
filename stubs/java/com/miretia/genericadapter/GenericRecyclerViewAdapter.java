// Stand-in for the generic RecyclerView adapter library (com.miretia.genericadapter), written from the app's callers:
// a RecyclerView adapter over a list of items that binds each to a BaseViewHolder and hands holders one listener.
package com.miretia.genericadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericRecyclerViewAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<?, L>>
        extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    private final ArrayList<T> items = new ArrayList<>();
    @Nullable
    private L listener;

    public GenericRecyclerViewAdapter(Context context, @Nullable L listener) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ((BaseViewHolder) holder).onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The adapter's own list (a copy of what was last set). */
    public ArrayList<T> getItems() {
        return items;
    }

    /** Replaces the items; notify says whether the whole list is redrawn at once. */
    public void setItems(List<? extends T> newItems, boolean notify) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<? extends T> newItems) {
        setItems(newItems, true);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public L getListener() {
        return listener;
    }

    public void setListener(@Nullable L listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    protected View inflate(@LayoutRes int layout, @Nullable ViewGroup parent, boolean attachToRoot) {
        return layoutInflater.inflate(layout, parent, attachToRoot);
    }
}
