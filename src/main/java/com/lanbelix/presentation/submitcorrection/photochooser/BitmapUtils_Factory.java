/*
 * Dagger Factory that creates BitmapUtils with its no-argument constructor, returning a new
 * instance on each get call since no scope is given.
 */
package com.lanbelix.presentation.submitcorrection.photochooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmapUtils_Factory implements Factory<BitmapUtils> {
  @Override
  public final BitmapUtils get() {
    return new BitmapUtils();
  }

  public static final class InstanceHolder {
  }
}
