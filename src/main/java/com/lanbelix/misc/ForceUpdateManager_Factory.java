/*
 * Dagger factory type for ForceUpdateManager, whose scope metadata names javax.inject.Singleton,
 * so the singleton component holds one instance.
 */
package com.lanbelix.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateManager_Factory implements Factory<ForceUpdateManager> {
  @Override
  public final ForceUpdateManager get() {
    throw null;
  }
}
