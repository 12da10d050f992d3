/*
 * Dagger Factory typed for TiresVoteApi. get() creates no instance, and each call throws, with
 * Java turning throw null into a NullPointerException.
 */
package com.lanbelix.di;

import com.lanbelix.data.remote.TiresVoteApi;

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
public final class DataModule_ProvideTiresVoteApiFactory implements Factory<TiresVoteApi> {
  @Override
  public TiresVoteApi get() {
    throw null;
  }

}
