package com.lanbelix.presentation.submitcorrection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SubmitCorrectionFragment, installed in the application-wide
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = SubmitCorrectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SubmitCorrectionFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given fragment instance.
   */
  void inject(SubmitCorrectionFragment submitCorrectionFragment);
}
