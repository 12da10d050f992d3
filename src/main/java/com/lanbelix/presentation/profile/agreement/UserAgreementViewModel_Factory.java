/*
 * Implements Dagger's Factory for UserAgreementViewModel, the provider the dependency graph calls
 * get() on whenever it needs one; the class holds no fields or Provider dependencies.
 */
package com.lanbelix.presentation.profile.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAgreementViewModel_Factory implements Factory<UserAgreementViewModel> {
  @Override
  public UserAgreementViewModel get() {
    throw null;
  }
}
