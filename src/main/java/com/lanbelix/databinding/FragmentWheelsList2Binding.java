package com.lanbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a LinearLayout root holding a single RecyclerView.
 */
public final class FragmentWheelsList2Binding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final LinearLayout rootView;

    public FragmentWheelsList2Binding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
