/*
 * Declares the entry point Hilt installs in FragmentComponent for a TireTestsListFragment; a
 * fragment component cast to this interface offers injectTireTestsListFragment to fill its
 * members.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TireTestsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TireTestsListFragment_GeneratedInjector {
  void injectTireTestsListFragment(TireTestsListFragment tireTestsListFragment);
}
