/*
 * Gives Dagger a members injector for the non-generic BaseFragment; injectMembers is empty and
 * sets no fields.
 */
package com.lanbelix.presentation.base.mvvm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  @Override
  public void injectMembers(BaseFragment instance) {
  }
}
