/*
 * Dagger MembersInjector for RemoteConfigManager, marked as generated; injectMembers has an empty
 * body, so it sets nothing.
 */
package com.lanbelix.data.config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigManager_MembersInjector implements MembersInjector<RemoteConfigManager> {
   @Override
   public final void injectMembers(RemoteConfigManager instance) {}
}
