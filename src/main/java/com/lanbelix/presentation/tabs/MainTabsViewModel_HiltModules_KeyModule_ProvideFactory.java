/*
 * Factory that always returns the same constant String, the fully qualified name of
 * MainTabsViewModel, on every get() call.
 */
package com.lanbelix.presentation.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This literal must match the view model's package and class name; moving or renaming the
    // class without editing it leaves a mismatched key.
    return "com.lanbelix.presentation.tabs.MainTabsViewModel";
  }

  public static final class InstanceHolder {
  }
}
