/*
 * Dagger Factory type for ConnectionManager that holds no providers. Its get() ends every call by
 * throwing null, which Java turns into a NullPointerException.
 */
package com.lanbelix.data.remote.connection;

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
public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  @Override
  public final ConnectionManager get() {
    throw null;
  }
}
