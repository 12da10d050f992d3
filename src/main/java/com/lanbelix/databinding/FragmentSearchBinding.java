/*
 * Binds fragment_search, a ConstraintLayout root with a MaterialButton, a ChipGroup, a
 * TextInputEditText, a RecyclerView and a TextInputLayout. The two-argument inflate does the view
 * lookups itself rather than calling a separate bind method. The three-argument overload wraps it
 * to add optional attaching.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanbelix.R;

public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Field names differ from the layout IDs: button comes from btnRetry, searchInput from
     * etSearch and recyclerView from recycler.
     */
    public final MaterialButton button;

    public final ChipGroup chips;

    public final TextInputEditText searchInput;

    public final RecyclerView recyclerView;

    public final TextInputLayout tilSearch;

    public final ConstraintLayout rootView;

    public FragmentSearchBinding(ConstraintLayout rootView, MaterialButton button, ChipGroup chips, TextInputEditText searchInput, RecyclerView recyclerView, TextInputLayout tilSearch) {
        this.rootView = rootView;
        this.button = button;
        this.chips = chips;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.tilSearch = tilSearch;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so view is the layout root itself; nothing is attached at this
        // stage.
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        // i is overwritten before each lookup, in the order btnRetry, chips, etSearch, recycler,
        // tilSearch. The first null stops the nesting with i still at that ID. Example: if both
        // chips and recycler are missing, the error names chips.
        int i = R.id.btnRetry;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.chips;
            ChipGroup chips = (ChipGroup) ViewBindings.findChildViewById(view, i);
            if (chips != null) {
                i = R.id.etSearch;
                TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (searchInput != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.tilSearch;
                        TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                        if (tilSearch != null) {
                            // Reached only when all five views exist; the root must be a
                            // ConstraintLayout for this cast.
                            return new FragmentSearchBinding((ConstraintLayout) view, button, chips, searchInput, recyclerView, tilSearch);
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

  public static FragmentSearchBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Lookups finish before attaching, so a missing view throws before anything is added to
    // parent. With attachToParent true, parent must be non-null.
    FragmentSearchBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
