/*
 * Holds the regions screen's list and toolbar under a LinearLayout root. Callers get a holder from
 * the three-argument inflate or from bind, and inflate always ends in bind. bind finds the list
 * first and then the toolbar, and throws NullPointerException with the resource name of whichever
 * one is missing first.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

/**
 * View binding for fragment_regions: the toolbar over the regions list.
 */
public final class FragmentRegionsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Public and unchecked, unlike bind: the views passed here are stored exactly as given.
     */
    public FragmentRegionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; with attachToParent true it must be non-null,
        // because the root is then added to it.
        View root = inflater.inflate(R.layout.fragment_regions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegionsBinding bind(@NonNull View rootView) {
        int id;
        // The list is checked before the toolbar, so if both are missing, the message names the
        // list's ID.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Both views were found; the cast requires the layout's root to be a LinearLayout.
            return new FragmentRegionsBinding((LinearLayout) rootView, recycler, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
