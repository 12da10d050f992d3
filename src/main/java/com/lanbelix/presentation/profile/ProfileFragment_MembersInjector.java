/*
 * Dagger members injector for ProfileFragment.
 */
package com.lanbelix.presentation.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Writes nothing, so the passed instance keeps whatever its fields already hold.
  @Override
  public void injectMembers(ProfileFragment instance) {
  }
}
