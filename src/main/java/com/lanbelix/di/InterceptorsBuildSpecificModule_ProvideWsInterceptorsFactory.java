/*
 * Dagger Factory typed for a Set of OkHttp Interceptor objects. get() yields no set, and each call
 * ends in a NullPointerException, which Java raises for throw null.
 */
package com.lanbelix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsBuildSpecificModule_ProvideWsInterceptorsFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    throw null;
  }

}
