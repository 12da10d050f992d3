/*
 * Implements Dagger's Factory for SubmitCorrectionViewModel, with empty scope and qualifier
 * metadata so the binding carries neither a scope nor a qualifier; get is its only member.
 */
package com.lanbelix.presentation.submitcorrection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitCorrectionViewModel_Factory implements Factory<SubmitCorrectionViewModel> {
  @Override
  public final SubmitCorrectionViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
