/*
 * Dagger Factory typed for a String. get() returns no value, and every call ends in a
 * NullPointerException from throw null.
 */
package com.lanbelix.di;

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
public final class DataModule_ProvideUserKeyFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }

}
