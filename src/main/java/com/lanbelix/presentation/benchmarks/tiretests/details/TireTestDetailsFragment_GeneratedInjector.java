/*
 * Declares the entry point Hilt installs in FragmentComponent for a TireTestDetailsFragment; a
 * fragment component cast to this interface offers injectTireTestDetailsFragment to fill that
 * fragment's members.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TireTestDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TireTestDetailsFragment_GeneratedInjector {
  void injectTireTestDetailsFragment(TireTestDetailsFragment tireTestDetailsFragment);
}
