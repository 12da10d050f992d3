/*
 * Hilt entry-point interface installed in the fragment component; the generated component
 * implements it, and calling inject fills the injected members of a WheelParamsFragment.
 */
package com.lanbelix.presentation.calc.wheelparams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WheelParamsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WheelParamsFragment_GeneratedInjector {
  void inject(WheelParamsFragment wheelParamsFragment);
}
