/*
 * Dagger factory type for MonetizationRepository, whose scope metadata names
 * javax.inject.Singleton, so the singleton component holds one instance for the whole graph.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MonetizationRepository_Factory implements Factory<MonetizationRepository> {
  @Override
  public final MonetizationRepository get() {
    new MonetizationRepository();
    throw null;
  }
}
