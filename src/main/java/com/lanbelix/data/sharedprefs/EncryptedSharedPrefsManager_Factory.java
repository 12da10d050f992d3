/*
 * Dagger Factory type for EncryptedSharedPrefsManager that holds no providers. get() returns
 * nothing: throw null raises a NullPointerException on every call.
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
public final class EncryptedSharedPrefsManager_Factory implements Factory<EncryptedSharedPrefsManager> {
  @Override
  public final EncryptedSharedPrefsManager get() {
    throw null;
  }
}
