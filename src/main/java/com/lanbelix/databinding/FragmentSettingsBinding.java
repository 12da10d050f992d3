package com.lanbelix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root holding a RecyclerView and a Toolbar.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final ConstraintLayout rootView;

    public FragmentSettingsBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
