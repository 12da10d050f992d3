/*
 * Dagger members injector for SearchRepository: injectMembers rejects a null instance with a
 * NullPointerException and otherwise assigns nothing.
 */
package com.lanbelix.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  @Override
  public void injectMembers(SearchRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
