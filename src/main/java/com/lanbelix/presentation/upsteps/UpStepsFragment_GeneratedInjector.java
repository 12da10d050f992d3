/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a given UpStepsFragment instance.
 */
package com.lanbelix.presentation.upsteps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpStepsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface UpStepsFragment_GeneratedInjector {
  void injectUpStepsFragment(UpStepsFragment upStepsFragment);
}
