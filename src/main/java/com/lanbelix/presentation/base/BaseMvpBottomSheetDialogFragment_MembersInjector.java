/*
 * Gives Dagger a members injector for BaseMvpBottomSheetDialogFragment with any binding, view and
 * presenter types; injectMembers does nothing, so the fragment's fields stay as they were.
 */
package com.lanbelix.presentation.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseMvpBottomSheetDialogFragment_MembersInjector<B extends ViewBinding, V extends BaseMvpView, P extends BasePresenter<V>> implements MembersInjector<BaseMvpBottomSheetDialogFragment<B, V, P>> {
  @Override
  public void injectMembers(BaseMvpBottomSheetDialogFragment<B, V, P> instance) {
  }
}
