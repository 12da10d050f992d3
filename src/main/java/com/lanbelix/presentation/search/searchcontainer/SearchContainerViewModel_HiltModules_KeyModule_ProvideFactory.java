/*
 * Supplies a constant String key for SearchContainerViewModel to Dagger.
 */
package com.lanbelix.presentation.search.searchcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Matches SearchContainerViewModel.class.getName() only while the package and class name stay
    // as they are; a rename or move must be copied here by hand.
    return "com.lanbelix.presentation.search.searchcontainer.SearchContainerViewModel";
  }

  public static final class InstanceHolder {
  }
}
