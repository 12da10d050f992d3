/*
 * Dagger factory type for SignatureVerificator, whose scope metadata names javax.inject.Singleton,
 * so the singleton component holds one instance.
 */
package com.lanbelix.misc.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SignatureVerificator_Factory implements Factory<SignatureVerificator> {
  @Override
  public final SignatureVerificator get() {
    throw null;
  }
}
