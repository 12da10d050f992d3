/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a given PlusMinusSizingFragment instance before the fragment uses them.
 */
package com.lanbelix.presentation.upsteps.sizing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusMinusSizingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface PlusMinusSizingFragment_GeneratedInjector {
  void injectPlusMinusSizingFragment(PlusMinusSizingFragment plusMinusSizingFragment);
}
