/*
 * Stateless click listener that forwards the dialog and the clicked item index to
 * LanguageSettingsFragment.onDialogClick, so one instance can serve any dialog.
 */
package com.lanbelix;

import android.content.DialogInterface;

import com.lanbelix.presentation.settings.language.LanguageSettingsFragment;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LanguageSettingsFragment.onDialogClick(dialogInterface, i);
    }
}
