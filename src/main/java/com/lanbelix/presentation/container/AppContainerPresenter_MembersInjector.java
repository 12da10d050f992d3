/*
 * Dagger members injector for AppContainerPresenter; injectMembers has an empty body and changes
 * nothing on the instance.
 */
package com.lanbelix.presentation.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppContainerPresenter_MembersInjector implements MembersInjector<AppContainerPresenter> {
  @Override
  public void injectMembers(AppContainerPresenter instance) {
  }
}
