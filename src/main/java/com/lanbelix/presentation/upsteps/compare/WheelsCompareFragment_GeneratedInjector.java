/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a given WheelsCompareFragment instance.
 */
package com.lanbelix.presentation.upsteps.compare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WheelsCompareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface WheelsCompareFragment_GeneratedInjector {
  void injectWheelsCompareFragment(WheelsCompareFragment wheelsCompareFragment);
}
