/*
 * Declares the entry point that Hilt_SearchByTireHFFragment casts its fragment component to, so it
 * can inject SearchByTireHFFragment's fields once during onAttach.
 */
package com.lanbelix.presentation.search.bytirehf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchByTireHFFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchByTireHFFragment_GeneratedInjector {
  /**
   * Injects SearchByTireHFFragment's fields; must run before they are read.
   */
  void injectSearchByTireHFFragment(SearchByTireHFFragment searchByTireHFFragment);
}
