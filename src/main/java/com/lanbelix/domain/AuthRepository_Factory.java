/*
 * Dagger factory type for AuthRepository, whose empty ScopeMetadata and QualifierMetadata mark the
 * binding as unscoped and unqualified.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  @Override
  public final AuthRepository get() {
    new AuthRepository();
    throw null;
  }
}
