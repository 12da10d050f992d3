/*
 * Dagger factory that supplies the fully qualified class name of SimpleSelectionViewModel as a
 * String, the key Hilt uses to look up that view model.
 */
package com.lanbelix.presentation.common.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // The same constant comes back on every call, so it has to be kept equal to the view model's
    // actual class name.
    return "com.lanbelix.presentation.common.selection.SimpleSelectionViewModel";
  }

  public static final class InstanceHolder {
  }
}
