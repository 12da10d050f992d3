/*
 * Binds fragment_language_settings: a LinearLayout root with a toolbar and the recycler list.
 * inflate produces the view tree and hands it to bind. bind resolves recycler first and toolbar
 * second, and only then builds the binding; a missing view ends in an exception that names its ID.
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
 * View binding for fragment_language_settings: the toolbar over the language list.
 */
public final class FragmentLanguageSettingsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout rootView;

    public FragmentLanguageSettingsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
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
    public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. The root is added to it afterwards, and
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_language_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor call and leaves id at the ID whose lookup
        // returned null.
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

            return new FragmentLanguageSettingsBinding((LinearLayout) rootView, recycler, toolbar);
        }
        // Example: a layout without the toolbar gives a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
