/*
 * Declares the Hilt entry point for LimitReachedFragment, installed in the fragment component;
 * that component implements this interface, and calling injectLimitReachedFragment fills the given
 * fragment's injected members.
 */
package com.lanbelix.presentation.profile.limitreached;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitReachedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LimitReachedFragment_GeneratedInjector {
  void injectLimitReachedFragment(LimitReachedFragment limitReachedFragment);
}
