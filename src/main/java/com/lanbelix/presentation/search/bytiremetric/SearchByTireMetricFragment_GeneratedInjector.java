/*
 * Hilt entry point for injecting SearchByTireMetricFragment; OriginatingElement links this
 * interface back to that fragment class.
 */
package com.lanbelix.presentation.search.bytiremetric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchByTireMetricFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchByTireMetricFragment_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so this method is reachable from the fragment-level component
   * and fills the fragment's injected members.
   */
  void injectSearchByTireMetricFragment(SearchByTireMetricFragment searchByTireMetricFragment);
}
