/*
 * Dagger factory declared to provide AppContainerPresenter instances, annotated with the metadata
 * that Dagger reads for scope and qualifiers.
 */
package com.lanbelix.presentation.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppContainerPresenter_Factory implements Factory<AppContainerPresenter> {
  @Override
  public final AppContainerPresenter get() {
    new AppContainerPresenter();
    throw null;
  }
}
