/*
 * Dagger Factory that builds SubmitCorrectionState with its no-argument constructor; each get call
 * returns a new instance, and the empty scope metadata gives the binding no scope.
 */
package com.lanbelix.presentation.submitcorrection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitCorrectionState_Factory implements Factory<SubmitCorrectionState> {
  @Override
  public final SubmitCorrectionState get() {
    return new SubmitCorrectionState();
  }

  public static final class InstanceHolder {
  }
}
