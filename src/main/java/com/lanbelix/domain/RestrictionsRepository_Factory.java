/*
 * Dagger factory type for RestrictionsRepository, whose empty scope and qualifier metadata mark
 * the binding as unscoped and unqualified.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsRepository_Factory implements Factory<RestrictionsRepository> {
  @Override
  public final RestrictionsRepository get() {
    throw null;
  }
}
