/*
 * Dagger Factory for WhatsNewPresenter, whose get() is the single entry point through which
 * dependents obtain the presenter.
 */
package com.lanbelix.presentation.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsNewPresenter_Factory implements Factory<WhatsNewPresenter> {
  @Override
  public WhatsNewPresenter get() {
    throw null;
  }
}
