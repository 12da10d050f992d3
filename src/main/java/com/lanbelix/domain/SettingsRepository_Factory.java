/*
 * Dagger factory type for SettingsRepository, whose empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  @Override
  public final SettingsRepository get() {
    throw null;
  }
}
