/*
 * Dagger Factory that builds RemoteConfigManager through its no-argument constructor; each get
 * call returns a new instance, with nothing cached.
 */
package com.lanbelix.data.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
   @Override
   public final RemoteConfigManager get() {
      return new RemoteConfigManager();
   }
}
