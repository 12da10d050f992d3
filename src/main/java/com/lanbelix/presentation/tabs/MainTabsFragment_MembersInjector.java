/*
 * Members injector for MainTabsFragment; injectMembers sets no fields, so calling it leaves the
 * passed instance exactly as it was.
 */
package com.lanbelix.presentation.tabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  @Override
  public void injectMembers(MainTabsFragment instance) {
  }
}
