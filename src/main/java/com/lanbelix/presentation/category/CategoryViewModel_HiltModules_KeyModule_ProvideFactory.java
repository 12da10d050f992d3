/*
 * Dagger factory that supplies the fully qualified class name of CategoryViewModel as a String,
 * the key Hilt uses for that view model.
 */
package com.lanbelix.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // The constant is the same on every call and must match the view model's real class name.
    return "com.lanbelix.presentation.category.CategoryViewModel";
  }

  public static final class InstanceHolder {
  }
}
