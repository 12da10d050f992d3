/*
 * Implements Dagger's Factory for RegionsViewModel, with empty scope and qualifier metadata so the
 * binding has neither; get is the only member.
 */
package com.lanbelix.presentation.settings.regions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsViewModel_Factory implements Factory<RegionsViewModel> {
  @Override
  public final RegionsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
