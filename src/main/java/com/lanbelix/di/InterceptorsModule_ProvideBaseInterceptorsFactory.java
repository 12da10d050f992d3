/*
 * Dagger Factory typed for a single OkHttp Interceptor. get() creates none, and every call ends in
 * a NullPointerException from throw null.
 */
package com.lanbelix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvideBaseInterceptorsFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    throw null;
  }

}
