/*
 * Dagger Factory typed for Sherpa. get() creates no instance, and each call throws, because Java
 * turns throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.presentation.navigation.sherpa.Sherpa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideNavigationHolderFactory implements Factory<Sherpa> {
  @Override
  public Sherpa get() {
    throw null;
  }

}
