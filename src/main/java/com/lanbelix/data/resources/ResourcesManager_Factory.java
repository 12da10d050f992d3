/*
 * Dagger Factory type for ResourcesManager with no injected providers. Its get() throws null,
 * which raises a NullPointerException, instead of creating the manager.
 */
package com.lanbelix.data.resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourcesManager_Factory implements Factory<ResourcesManager> {
  @Override
  public final ResourcesManager get() {
    throw null;
  }
}
