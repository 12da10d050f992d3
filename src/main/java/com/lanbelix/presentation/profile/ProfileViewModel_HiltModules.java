package com.lanbelix.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for {@link ProfileViewModel}.
 */
@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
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
