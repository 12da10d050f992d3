/*
 * Implements Dagger's Factory for LanguageSettingsViewModel, with empty scope and qualifier
 * metadata so the binding carries neither a scope nor a qualifier; get is its only member.
 */
package com.lanbelix.presentation.settings.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsViewModel_Factory implements Factory<LanguageSettingsViewModel> {
  @Override
  public final LanguageSettingsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
