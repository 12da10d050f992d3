/*
 * Dagger Factory for FeaturesRepository, annotated as generated, with qualifier and scope metadata
 * and no dependencies.
 */
package com.lanbelix.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
   @Override
   public final FeaturesRepository get() {
      throw null;
   }
}
