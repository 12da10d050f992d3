package com.lanbelix.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject MainFragment.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MainFragment.class
)
public interface MainFragment_GeneratedInjector {
  // Called with the fragment to fill its injectable members from the fragment component.
  void inject(MainFragment mainFragment);
}
