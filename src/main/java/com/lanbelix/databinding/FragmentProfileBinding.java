package com.lanbelix.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with no separate root field. firstRecycler itself is returned as the root view.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public FragmentProfileBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    public final View getRoot() {
        return firstRecycler;
    }
}
