/*
 * Dagger factory declared to provide CategoryViewModel instances, marked with the scope, qualifier
 * and generated-code annotations that Dagger uses.
 */
package com.lanbelix.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  @Override
  public final CategoryViewModel get() {
    throw null;
  }
}
