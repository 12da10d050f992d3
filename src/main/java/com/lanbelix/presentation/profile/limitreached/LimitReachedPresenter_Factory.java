/*
 * Implements Dagger's Factory for LimitReachedPresenter, the provider the dependency graph calls
 * get() on to obtain a presenter; the class holds no fields or Provider dependencies.
 */
package com.lanbelix.presentation.profile.limitreached;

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
public final class LimitReachedPresenter_Factory implements Factory<LimitReachedPresenter> {
  @Override
  public LimitReachedPresenter get() {
    throw null;
  }
}
