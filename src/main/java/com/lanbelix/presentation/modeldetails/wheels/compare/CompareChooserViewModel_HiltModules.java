package com.lanbelix.presentation.modeldetails.wheels.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for {@link CompareChooserViewModel}.
 */
@OriginatingElement(
    topLevelClass = CompareChooserViewModel.class
)
public final class CompareChooserViewModel_HiltModules {
  /**
   * A Dagger module.
   */
  @dagger.Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
  }

  /**
   * A Hilt module.
   */
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }
}
