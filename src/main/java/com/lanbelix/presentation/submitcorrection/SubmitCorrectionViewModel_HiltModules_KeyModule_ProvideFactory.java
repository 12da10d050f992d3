/*
 * Supplies a String through Dagger's Factory: get reads no state and returns the fully qualified
 * name of SubmitCorrectionViewModel, so every call yields the same constant.
 */
package com.lanbelix.presentation.submitcorrection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitCorrectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel";
  }

  public static final class InstanceHolder {
  }
}
