/*
 * Declares the Hilt entry point for UserAgreementFragment, installed in the fragment component;
 * that component implements this interface, and calling injectUserAgreementFragment fills the
 * given fragment's injected members.
 */
package com.lanbelix.presentation.profile.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
