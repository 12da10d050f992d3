package com.lanbelix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root holding a single Toolbar.
 */
public final class FragmentWhyAdsBinding implements ViewBinding {
    public final Toolbar toolbar;

    public final ConstraintLayout rootView;

    public FragmentWhyAdsBinding(ConstraintLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
