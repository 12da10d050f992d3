package com.lanbelix.presentation.modeldetails.wheels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for {@link WheelsListViewModel}.
 */
@OriginatingElement(
    topLevelClass = WheelsListViewModel.class
)
public final class WheelsListViewModel_HiltModules {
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
