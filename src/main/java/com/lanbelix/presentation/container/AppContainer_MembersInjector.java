/*
 * Dagger members injector for AppContainer; injectMembers has an empty body and leaves the
 * activity untouched.
 */
package com.lanbelix.presentation.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppContainer_MembersInjector implements MembersInjector<AppContainer> {
  @Override
  public void injectMembers(AppContainer instance) {
  }
}
