/*
 * Declares the entry point whose injector method Hilt_SearchByRimFragment calls, after casting its
 * fragment component, to inject SearchByRimFragment once during onAttach.
 */
package com.lanbelix.presentation.search.byrim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchByRimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchByRimFragment_GeneratedInjector {
  /**
   * Injects SearchByRimFragment's fields; must run before they are read.
   */
  void injectSearchByRimFragment(SearchByRimFragment searchByRimFragment);
}
