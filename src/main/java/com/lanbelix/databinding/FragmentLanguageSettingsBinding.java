package com.lanbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a LinearLayout root holding a RecyclerView and a Toolbar.
 */
public final class FragmentLanguageSettingsBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final LinearLayout rootView;

    public FragmentLanguageSettingsBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
