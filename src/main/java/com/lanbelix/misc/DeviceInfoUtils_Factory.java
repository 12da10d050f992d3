/*
 * Dagger factory type for DeviceInfoUtils, whose scope metadata names javax.inject.Singleton, so
 * the singleton component holds one instance.
 */
package com.lanbelix.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoUtils_Factory implements Factory<DeviceInfoUtils> {
  @Override
  public final DeviceInfoUtils get() {
    throw null;
  }
}
