/*
 * Dagger Factory type for SharedPreferencesStorage with no provider fields. get() never yields a
 * storage, because throwing null produces a NullPointerException each time.
 */
package com.lanbelix.data.sharedprefs;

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
public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  @Override
  public final SharedPreferencesStorage get() {
    throw null;
  }
}
