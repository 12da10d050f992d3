/*
 * Dagger's Factory for SearchByTireMetricViewModel; its scope and qualifier metadata annotations
 * name no scope and no qualifier.
 */
package com.lanbelix.presentation.search.bytiremetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchByTireMetricViewModel_Factory implements Factory<SearchByTireMetricViewModel> {
  @Override
  public final SearchByTireMetricViewModel get() {
    throw null;
  }
}
