/*
 * Dagger Factory for MainTabsViewModel, whose get() is the single point through which the graph
 * asks for a view model instance.
 */
package com.lanbelix.presentation.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  @Override
  public MainTabsViewModel get() {
    throw null;
  }
}
