/*
 * Dagger members injector for WheelParamsFragment; injectMembers has an empty body, so calling it
 * leaves the fragment's fields unchanged.
 */
package com.lanbelix.presentation.calc.wheelparams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WheelParamsFragment_MembersInjector implements MembersInjector<WheelParamsFragment> {
  @Override
  public void injectMembers(WheelParamsFragment instance) {
  }
}
