/*
 * Implements Dagger's Factory for PartnershipViewModel, the provider the dependency graph calls
 * get() on whenever it needs one; the class holds no fields or Provider dependencies.
 */
package com.lanbelix.presentation.profile.partnership;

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
public final class PartnershipViewModel_Factory implements Factory<PartnershipViewModel> {
  @Override
  public PartnershipViewModel get() {
    throw null;
  }
}
