/*
 * Dagger Factory for BillingHelper, annotated as generated, with qualifier and scope metadata and
 * no dependencies.
 */
package com.lanbelix.data.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BillingHelper_Factory implements Factory<BillingHelper> {
   @Override
   public final BillingHelper get() {
      throw null;
   }
}
