package com.lanbelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root holding a single RecyclerView.
 */
public final class FragmentSimpleSearchSelectionBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    public FragmentSimpleSearchSelectionBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
