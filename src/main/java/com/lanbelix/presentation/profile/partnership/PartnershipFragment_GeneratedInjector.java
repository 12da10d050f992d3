/*
 * Declares the Hilt entry point for PartnershipFragment, installed in the fragment component; that
 * component implements this interface, and calling injectPartnershipFragment fills the given
 * fragment's injected members.
 */
package com.lanbelix.presentation.profile.partnership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnershipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartnershipFragment_GeneratedInjector {
  void injectPartnershipFragment(PartnershipFragment partnershipFragment);
}
