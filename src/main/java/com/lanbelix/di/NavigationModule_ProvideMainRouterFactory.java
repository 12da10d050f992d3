/*
 * Dagger Factory typed for IRouter. get() creates no instance, and each call throws, with Java
 * turning throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.presentation.navigation.sherpa.IRouter;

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
public final class NavigationModule_ProvideMainRouterFactory implements Factory<IRouter> {
  @Override
  public IRouter get() {
    throw null;
  }

}
