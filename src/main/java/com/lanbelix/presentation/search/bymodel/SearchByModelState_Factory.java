/*
 * Builds SearchByModelState for Dagger: get() delegates to the static newInstance(), which calls
 * the no-argument constructor, so every call yields a fresh object.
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
public final class SearchByModelState_Factory implements Factory<SearchByModelState> {
  @Override
  public SearchByModelState get() {
    // Nothing is cached here, so two injections of the state receive two separate instances unless
    // a scope elsewhere holds one.
    return newInstance();
  }

  public static SearchByModelState newInstance() {
    return new SearchByModelState();
  }

  public static final class InstanceHolder {
  }
}
