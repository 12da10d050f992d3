/*
 * Declares the Hilt entry point for WhyAdsFragment, installed in the fragment component; that
 * component implements this interface, and injectWhyAdsFragment fills the given fragment's
 * injected members.
 */
package com.lanbelix.presentation.profile.whyads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhyAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhyAdsFragment_GeneratedInjector {
  void injectWhyAdsFragment(WhyAdsFragment whyAdsFragment);
}
