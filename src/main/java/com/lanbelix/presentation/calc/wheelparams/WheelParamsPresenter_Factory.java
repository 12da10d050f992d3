/*
 * Dagger factory registered as the provider of WheelParamsPresenter, with the scope and qualifier
 * metadata annotations that Dagger reads when building its graph.
 */
package com.lanbelix.presentation.calc.wheelparams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WheelParamsPresenter_Factory implements Factory<WheelParamsPresenter> {
  @Override
  public final WheelParamsPresenter get() {
    throw null;
  }
}
