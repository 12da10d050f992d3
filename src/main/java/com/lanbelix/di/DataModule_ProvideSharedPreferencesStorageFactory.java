/*
 * Dagger Factory typed for SharedPrefsApi. get() creates no instance, and each call throws, with
 * Java turning throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.data.sharedprefs.SharedPrefsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideSharedPreferencesStorageFactory implements Factory<SharedPrefsApi> {
  @Override
  public SharedPrefsApi get() {
    throw null;
  }

}
