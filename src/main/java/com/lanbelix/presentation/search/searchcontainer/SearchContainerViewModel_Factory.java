/*
 * Dagger's Factory for SearchContainerViewModel; its scope and qualifier metadata annotations name
 * no scope and no qualifier.
 */
package com.lanbelix.presentation.search.searchcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchContainerViewModel_Factory implements Factory<SearchContainerViewModel> {
  @Override
  public final SearchContainerViewModel get() {
    throw null;
  }
}
