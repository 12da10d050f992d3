/*
 * Observer for one SettingsFragment that either renders a list of preferences or opens a
 * single-choice dialog, depending on the type.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.presentation.settings.SettingsFragment;
import com.lanbelix.presentation.settings.selection.SingleChoiceDialogFragment;

import java.util.List;

public final class SettingsObserver implements Observer {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsObserver(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        // Type 0 expects a List; any other type expects SingleChoiceDialogFragment.Params. A value
        // of the other kind makes the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                SettingsFragment.renderPreferences(this.fragment, (List) obj);
                return;
            default:
                SettingsFragment.showSingleChoiceDialog(this.fragment, (SingleChoiceDialogFragment.Params) obj);
                return;
        }
    }
}
