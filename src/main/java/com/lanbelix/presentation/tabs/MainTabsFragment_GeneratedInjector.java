/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a given MainTabsFragment instance.
 */
package com.lanbelix.presentation.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainTabsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface MainTabsFragment_GeneratedInjector {
  void injectMainTabsFragment(MainTabsFragment mainTabsFragment);
}
