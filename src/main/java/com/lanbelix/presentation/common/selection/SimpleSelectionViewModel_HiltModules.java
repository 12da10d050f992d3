/*
 * Holds the two Hilt modules for SimpleSelectionViewModel, one installed in the view-model
 * component and one in the singleton component. Neither nested module declares any bindings.
 */
package com.lanbelix.presentation.common.selection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SimpleSelectionViewModel.class
)
public final class SimpleSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
