/*
 * Dagger Factory typed for AppDataBase. get() creates no instance, and each call throws, with Java
 * turning throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.data.db.AppDataBase;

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
public final class DataModule_ProvideDataBaseFactory implements Factory<AppDataBase> {
  @Override
  public AppDataBase get() {
    throw null;
  }

}
