/*
 * Dagger Factory typed for WheelSizeApi. get() creates no instance, and each call throws, with
 * Java turning throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.data.remote.WheelSizeApi;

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
public final class DataModule_ProvideWsApiFactory implements Factory<WheelSizeApi> {
  @Override
  public WheelSizeApi get() {
    throw null;
  }

}
