/*
 * Dagger factory declared as the provider of SimpleSelectionViewModel, annotated with the scope,
 * qualifier and generated-code metadata that Dagger reads.
 */
package com.lanbelix.presentation.common.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleSelectionViewModel_Factory implements Factory<SimpleSelectionViewModel> {
  @Override
  public final SimpleSelectionViewModel get() {
    throw null;
  }
}
