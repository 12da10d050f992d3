/*
 * Dagger factory type for BillingRepository, whose empty scope and qualifier metadata mark the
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
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  @Override
  public final BillingRepository get() {
    throw null;
  }
}
