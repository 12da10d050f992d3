/*
 * Holds the two Hilt modules tied to MainTabsViewModel, both installed in the ViewModelComponent;
 * neither nested module declares any binding or provider method.
 */
package com.lanbelix.presentation.tabs;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MainTabsViewModel.class
)
public final class MainTabsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
