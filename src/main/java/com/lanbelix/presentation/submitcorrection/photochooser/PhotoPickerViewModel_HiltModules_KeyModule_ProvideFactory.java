/*
 * Supplies a String through Dagger's Factory: get reads no state and returns the fully qualified
 * name of PhotoPickerViewModel, so every call yields the same constant.
 */
package com.lanbelix.presentation.submitcorrection.photochooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerViewModel";
  }

  public static final class InstanceHolder {
  }
}
