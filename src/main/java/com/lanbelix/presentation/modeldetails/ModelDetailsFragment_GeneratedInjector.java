/*
 * Declares the injection method for ModelDetailsFragment. Because the interface is installed in
 * FragmentComponent, Hilt_ModelDetailsFragment can cast its fragment component to this type and
 * call the method during attach.
 */
package com.lanbelix.presentation.modeldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModelDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModelDetailsFragment_GeneratedInjector {
  /**
   * Injects ModelDetailsFragment's fields; must run before they are read.
   */
  void injectModelDetailsFragment(ModelDetailsFragment modelDetailsFragment);
}
