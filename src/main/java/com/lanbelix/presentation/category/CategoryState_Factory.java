/*
 * Dagger factory that builds CategoryState through its no-argument constructor, so each call to
 * get returns a new instance and nothing is cached or shared.
 */
package com.lanbelix.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryState_Factory implements Factory<CategoryState> {
  @Override
  public final CategoryState get() {
    return new CategoryState();
  }

  public static final class InstanceHolder {
  }
}
