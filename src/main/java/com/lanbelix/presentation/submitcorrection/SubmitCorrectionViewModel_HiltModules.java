/*
 * Holds two nested Hilt modules tied to SubmitCorrectionViewModel by OriginatingElement:
 * BindsModule installs in SingletonComponent and KeyModule in ViewModelComponent, and neither
 * module body declares any binding.
 */
package com.lanbelix.presentation.submitcorrection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SubmitCorrectionViewModel.class
)
public final class SubmitCorrectionViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
