/*
 * Declares the injection method for AdditionalInfoFragment. Because the interface is installed in
 * FragmentComponent, Hilt_AdditionalInfoFragment can cast its fragment component to this type and
 * call the method while attaching.
 */
package com.lanbelix.presentation.modeldetails.aditionlinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdditionalInfoFragment_GeneratedInjector {
  /**
   * Injects AdditionalInfoFragment's fields; must run before they are read.
   */
  void injectAdditionalInfoFragment(AdditionalInfoFragment additionalInfoFragment);
}
