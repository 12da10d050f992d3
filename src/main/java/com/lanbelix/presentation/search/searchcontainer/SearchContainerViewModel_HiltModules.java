/*
 * Groups the two Hilt modules tied to SearchContainerViewModel, each installed in a different
 * component.
 */
package com.lanbelix.presentation.search.searchcontainer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchContainerViewModel.class
)
public final class SearchContainerViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; it declares no members, so it adds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent and also empty; it contributes nothing on its own.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
