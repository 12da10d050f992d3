/*
 * Declares the Hilt entry point for SearchByModelFragment, installed in the fragment component;
 * that component implements this interface, and calling injectSearchByModelFragment fills the
 * given fragment's injected members.
 */
package com.lanbelix.presentation.search.bymodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchByModelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchByModelFragment_GeneratedInjector {
  void injectSearchByModelFragment(SearchByModelFragment searchByModelFragment);
}
