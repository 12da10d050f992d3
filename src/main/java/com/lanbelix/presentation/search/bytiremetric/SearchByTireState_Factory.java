/*
 * Factory for SearchByTireState; it takes no dependencies.
 */
package com.lanbelix.presentation.search.bytiremetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchByTireState_Factory implements Factory<SearchByTireState> {
  @Override
  public final SearchByTireState get() {
    // Builds a new object with the no-argument constructor on each call, so two calls never share
    // an instance.
    return new SearchByTireState();
  }

  public static final class InstanceHolder {
  }
}
