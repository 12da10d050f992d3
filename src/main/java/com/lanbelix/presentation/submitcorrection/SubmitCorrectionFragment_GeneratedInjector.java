/*
 * Lets the fragment component inject dependencies into an existing SubmitCorrectionFragment
 * through one inject call, with OriginatingElement tying the entry point back to that fragment
 * class.
 */
package com.lanbelix.presentation.submitcorrection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SubmitCorrectionFragment, installed in the fragment-level
 * FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = SubmitCorrectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitCorrectionFragment_GeneratedInjector {
  void inject(SubmitCorrectionFragment submitCorrectionFragment);
}
