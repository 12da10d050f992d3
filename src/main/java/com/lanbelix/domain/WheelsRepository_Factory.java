/*
 * Dagger factory type for WheelsRepository, whose empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified in the graph.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WheelsRepository_Factory implements Factory<WheelsRepository> {
  @Override
  public final WheelsRepository get() {
    new WheelsRepository();
    throw null;
  }
}
