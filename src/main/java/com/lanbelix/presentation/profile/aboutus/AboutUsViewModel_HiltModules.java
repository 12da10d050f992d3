package com.lanbelix.presentation.profile.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for {@link AboutUsViewModel}.
 */
@OriginatingElement(
    topLevelClass = AboutUsViewModel.class
)
public final class AboutUsViewModel_HiltModules {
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
