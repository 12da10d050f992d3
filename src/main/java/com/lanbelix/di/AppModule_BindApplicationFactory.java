/*
 * Dagger Factory typed for App. get() builds nothing, and every call throws, since Java turns
 * throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.presentation.App;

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
public final class AppModule_BindApplicationFactory implements Factory<App> {
  @Override
  public App get() {
    throw null;
  }

}
