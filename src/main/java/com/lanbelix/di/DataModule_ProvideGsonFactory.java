/*
 * Dagger Factory typed for Gson. get() creates no instance, and every call ends in a
 * NullPointerException raised by throw null.
 */
package com.lanbelix.di;

import com.google.gson.Gson;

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
public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    throw null;
  }

}
