/*
 * Binds dialog_settings_single_choice to typed references for its LinearLayout root, the rgOptions
 * RadioGroup and the tvTitle TextView. inflate creates the tree and defers to bind. bind resolves
 * rgOptions and then tvTitle, and either wraps all three or throws, naming the first ID it could
 * not find.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

/**
 * View binding for dialog_settings_single_choice: a title over a RadioGroup of choices.
 */
public final class DialogSettingsSingleChoiceBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout rootView;

    public DialogSettingsSingleChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgOptions,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rgOptions = rgOptions;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingsSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. The optional addView
        // after it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_settings_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingsSingleChoiceBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the message after the labeled block reports the
        // right view.
        int id;
        missingId: {
            id = R.id.rgOptions;
            RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogSettingsSingleChoiceBinding((LinearLayout) rootView, rgOptions, tvTitle);
        }
        // Reached only through break. getResourceName turns the int ID into its package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
