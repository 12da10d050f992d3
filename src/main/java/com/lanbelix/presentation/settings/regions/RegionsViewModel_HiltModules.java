/*
 * Groups two nested Hilt modules linked to RegionsViewModel through OriginatingElement:
 * BindsModule goes into SingletonComponent and KeyModule into ViewModelComponent, and both bodies
 * declare no bindings.
 */
package com.lanbelix.presentation.settings.regions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RegionsViewModel.class
)
public final class RegionsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
