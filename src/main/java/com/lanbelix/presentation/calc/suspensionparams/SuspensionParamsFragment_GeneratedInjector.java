/*
 * Lets the fragment component inject a SuspensionParamsFragment: Hilt_SuspensionParamsFragment
 * casts its component to this interface and calls inject on the first attach.
 */
package com.lanbelix.presentation.calc.suspensionparams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuspensionParamsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuspensionParamsFragment_GeneratedInjector {
  void inject(SuspensionParamsFragment suspensionParamsFragment);
}
