/*
 * Supplies the String key for WhyAdsViewModel: get() delegates to the static provide(), so a
 * Factory instance and a static caller both receive the same literal.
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
public final class WhyAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Spells out the view model's package plus class name; if the class is renamed or moved, this
    // literal must change with it or it no longer matches.
    return "com.lanbelix.presentation.profile.whyads.WhyAdsViewModel";
  }

  public static final class InstanceHolder {
  }
}
