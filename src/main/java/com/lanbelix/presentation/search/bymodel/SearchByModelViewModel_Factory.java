/*
 * Implements Dagger's Factory for SearchByModelViewModel, the provider the dependency graph calls
 * get() on whenever it needs one; the class holds no fields or Provider dependencies.
 */
package com.lanbelix.presentation.search.bymodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchByModelViewModel_Factory implements Factory<SearchByModelViewModel> {
  @Override
  public SearchByModelViewModel get() {
    throw null;
  }
}
