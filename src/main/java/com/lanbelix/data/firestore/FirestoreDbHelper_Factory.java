/*
 * Dagger Factory for FirestoreDbHelper that needs no injected dependencies and builds the helper
 * with its no-argument constructor.
 */
package com.lanbelix.data.firestore;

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
public final class FirestoreDbHelper_Factory implements Factory<FirestoreDbHelper> {
  @Override
  public final FirestoreDbHelper get() {
    // Each call returns a new helper, because the factory keeps no instance of its own.
    return new FirestoreDbHelper();
  }

  public static final class InstanceHolder {
  }
}
