/*
 * Dagger Factory typed for a byte array. get() returns no array, and every call ends in a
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
public final class DataModule_ProvideSsuffFactory implements Factory<byte[]> {
  @Override
  public byte[] get() {
    throw null;
  }

}
