/*
 * Dagger factory type for TitersVoteRepository, whose empty scope and qualifier metadata mark the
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
public final class TitersVoteRepository_Factory implements Factory<TitersVoteRepository> {
  @Override
  public final TitersVoteRepository get() {
    new TitersVoteRepository();
    throw null;
  }
}
