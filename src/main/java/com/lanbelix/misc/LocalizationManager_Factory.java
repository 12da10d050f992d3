/*
 * Singleton-scoped Dagger factory: get builds a new LocalizationManager on every call, and sharing
 * comes from the singleton component caching the first result; the nested InstanceHolder is empty.
 */
package com.lanbelix.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalizationManager_Factory implements Factory<LocalizationManager> {
  @Override
  public final LocalizationManager get() {
    return new LocalizationManager();
  }

  public static final class InstanceHolder {
  }
}
