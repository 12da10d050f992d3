/*
 * Dagger Factory type for SharedPrefsManager that holds no providers. Its get() throws null, so
 * every call ends in a NullPointerException.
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
public final class SharedPrefsManager_Factory implements Factory<SharedPrefsManager> {
  @Override
  public final SharedPrefsManager get() {
    throw null;
  }
}
