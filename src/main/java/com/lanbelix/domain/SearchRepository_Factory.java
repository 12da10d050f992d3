/*
 * Unscoped, unqualified Dagger factory: each get call builds a new SearchRepository with the
 * no-argument constructor, so no two callers share an instance.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public final SearchRepository get() {
    return new SearchRepository();
  }
}
