/*
 * Dagger factory of a String whose get() returns, on each call, the fully qualified name of
 * AboutUsViewModel.
 */
package com.lanbelix.presentation.profile.aboutus;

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
public final class AboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // A literal, not read from the class, so a rename or move does not change it.
    return "com.lanbelix.presentation.profile.aboutus.AboutUsViewModel";
  }

  public static final class InstanceHolder {
  }
}
