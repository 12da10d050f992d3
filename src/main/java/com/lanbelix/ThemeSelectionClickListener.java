/*
 * Routes clicks in the theme selection dialog to static ThemeSelectionDialogFragment handlers,
 * along with the view model. One listener class covers the light, dark and device theme rows and
 * their buttons.
 */
package com.lanbelix;

import android.view.View;

import com.lanbelix.presentation.settings.theme.ThemeSelectionDialogFragment;
import com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel;

public final class ThemeSelectionClickListener implements View.OnClickListener {

  public final int mode;
  public final ThemeSelectionViewModel viewModel;

  public ThemeSelectionClickListener(ThemeSelectionViewModel themeSelectionViewModel, int i) {
    this.mode = i;
    this.viewModel = themeSelectionViewModel;
  }

  @Override
  public final void onClick(View view) {
    // Each theme has two entries: modes 0 and 1 are light, 2 and 3 are dark, 4 is the device
    // button, and any other value goes to the device row handler.
    switch (mode) {
      case 0:
        ThemeSelectionDialogFragment.onLightThemeClicked(this.viewModel, view);
        return;
      case 1:
        ThemeSelectionDialogFragment.onLightThemeButtonClicked(this.viewModel, view);
        return;
      case 2:
        ThemeSelectionDialogFragment.onDarkThemeClicked(this.viewModel, view);
        return;
      case 3:
        ThemeSelectionDialogFragment.onDarkThemeButtonClicked(this.viewModel, view);
        return;
      case 4:
        ThemeSelectionDialogFragment.onDeviceThemeButtonClicked(this.viewModel, view);
        return;
      default:
        ThemeSelectionDialogFragment.onDeviceThemeClicked(this.viewModel, view);
        return;
    }
  }
}
