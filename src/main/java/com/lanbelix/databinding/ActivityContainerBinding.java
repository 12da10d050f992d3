/*
 * Binding for activity_container, whose inflated root view is the FragmentContainerView, so
 * rootView and navHost refer to the same object. Both inflate overloads end in bind, which only
 * checks for null and casts the root.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.R;

/**
 * View binding whose root is the nav host container itself.
 */
public final class ActivityContainerBinding implements ViewBinding {
    public final View rootView;

    @NonNull
    public final FragmentContainerView navHost;

    public ActivityContainerBinding(View rootView, @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // Attaching, when asked for, is a separate step, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no child lookup here: the root must itself be a FragmentContainerView, or this
        // cast throws ClassCastException.
        FragmentContainerView navHost = (FragmentContainerView) rootView;
        return new ActivityContainerBinding(navHost, navHost);
    }
}
