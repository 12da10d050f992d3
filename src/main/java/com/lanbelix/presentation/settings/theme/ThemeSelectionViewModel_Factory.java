/*
 * Implements Dagger's Factory for ThemeSelectionViewModel, with empty scope and qualifier metadata
 * so the binding carries neither a scope nor a qualifier; get is its only member.
 */
package com.lanbelix.presentation.settings.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSelectionViewModel_Factory implements Factory<ThemeSelectionViewModel> {
  @Override
  public final ThemeSelectionViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
