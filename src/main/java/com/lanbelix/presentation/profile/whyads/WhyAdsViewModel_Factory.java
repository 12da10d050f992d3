/*
 * Implements Dagger's Factory for WhyAdsViewModel, the provider the dependency graph calls get()
 * on whenever it needs one; the class holds no fields or Provider dependencies.
 */
package com.lanbelix.presentation.profile.whyads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhyAdsViewModel_Factory implements Factory<WhyAdsViewModel> {
  @Override
  public WhyAdsViewModel get() {
    throw null;
  }
}
