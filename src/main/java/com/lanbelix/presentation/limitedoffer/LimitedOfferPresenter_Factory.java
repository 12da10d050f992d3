/*
 * Dagger factory registered as the provider of LimitedOfferPresenter, carrying the scope and
 * qualifier metadata annotations that Dagger reads.
 */
package com.lanbelix.presentation.limitedoffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitedOfferPresenter_Factory implements Factory<LimitedOfferPresenter> {
  @Override
  public final LimitedOfferPresenter get() {
    throw null;
  }
}
