/*
 * Dagger members injector for AuthRepository: injectMembers rejects a null instance with a
 * NullPointerException and otherwise assigns nothing.
 */
package com.lanbelix.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  @Override
  public void injectMembers(AuthRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
