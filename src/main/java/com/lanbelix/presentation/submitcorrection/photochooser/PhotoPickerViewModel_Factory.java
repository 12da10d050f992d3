/*
 * Implements Dagger's Factory for PhotoPickerViewModel, with empty scope and qualifier metadata so
 * the binding carries neither a scope nor a qualifier; get is its only member.
 */
package com.lanbelix.presentation.submitcorrection.photochooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  @Override
  public final PhotoPickerViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
