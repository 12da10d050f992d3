/*
 * Declares the entry point Hilt installs in FragmentComponent for a TireTestFilterFragment; a
 * fragment component cast to this interface offers injectTireTestFilterFragment to fill that
 * fragment's members.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TireTestFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TireTestFilterFragment_GeneratedInjector {
  void injectTireTestFilterFragment(TireTestFilterFragment tireTestFilterFragment);
}
