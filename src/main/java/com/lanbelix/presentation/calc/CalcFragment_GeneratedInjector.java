/*
 * Declares the entry point through which the fragment component injects CalcFragment;
 * Hilt_CalcFragment casts its component to this interface on first attach and calls inject.
 */
package com.lanbelix.presentation.calc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject CalcFragment.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CalcFragment.class
)
public interface CalcFragment_GeneratedInjector {
  void inject(CalcFragment calcFragment);
}
