/*
 * Gives Dagger a members injector for BaseMvpDialogFragment with any binding, view and presenter
 * types; injectMembers is empty, so no fields are set.
 */
package com.lanbelix.presentation.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseMvpDialogFragment_MembersInjector<B extends ViewBinding, V extends BaseMvpView, P extends BasePresenter<V>> implements MembersInjector<BaseMvpDialogFragment<B, V, P>> {
  @Override
  public void injectMembers(BaseMvpDialogFragment<B, V, P> instance) {
  }
}
