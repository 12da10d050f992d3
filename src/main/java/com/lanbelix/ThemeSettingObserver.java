/*
 * LiveData observer for a ThemeSelectionDialogFragment. Kind 0 passes each emitted ThemeSetting to
 * updateRadioButtons, and any other kind passes it to applyThemeAndRefresh, both along with the
 * fragment.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.domain.entity.ThemeSetting;
import com.lanbelix.presentation.settings.theme.ThemeSelectionDialogFragment;

public final class ThemeSettingObserver implements Observer {
    public final int switching_field;
    public final ThemeSelectionDialogFragment fragment;

    public ThemeSettingObserver(ThemeSelectionDialogFragment fragment, int kind) {
        this.switching_field = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // LiveData calls onChanged on the main thread, so both handlers run there. A value that is
        // not a ThemeSetting throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                ThemeSelectionDialogFragment.updateRadioButtons(this.fragment, (ThemeSetting) obj);
                return;
            default:
                ThemeSelectionDialogFragment.applyThemeAndRefresh(this.fragment, (ThemeSetting) obj);
                return;
        }
    }
}
