/*
 * Dagger Factory typed for AuthApi. get() creates no instance, and each call throws, as Java turns
 * throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.data.remote.AuthApi;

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
public final class DataModule_ProvideWsAuthApiFactory implements Factory<AuthApi> {
  @Override
  public AuthApi get() {
    throw null;
  }

}
