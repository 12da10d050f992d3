/*
 * Dagger factory declared for WheelsListViewModel; its get() takes no inputs and ends in throw
 * null, so each call raises a NullPointerException.
 */
package com.lanbelix.presentation.modeldetails.wheels;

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
public final class WheelsListViewModel_Factory implements Factory<WheelsListViewModel> {
  @Override
  public WheelsListViewModel get() {
    throw null;
  }
}
