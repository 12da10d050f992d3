/*
 * Dagger factory type for AppState, whose scope metadata names javax.inject.Singleton, so the
 * singleton component holds one instance.
 */
package com.lanbelix.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppState_Factory implements Factory<AppState> {
  @Override
  public final AppState get() {
    throw null;
  }
}
