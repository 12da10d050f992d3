/*
 * Declares the Hilt entry point for SubscriptionFragment, installed in the fragment component;
 * that component implements this interface, and calling injectSubscriptionFragment fills the given
 * fragment's injected members.
 */
package com.lanbelix.presentation.profile.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
