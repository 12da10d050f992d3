/*
 * Dagger factory declared for AboutUsViewModel; get() takes no inputs and ends in throw null, so
 * every call raises a NullPointerException.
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
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  @Override
  public AboutUsViewModel get() {
    throw null;
  }
}
