/*
 * Gives Dagger a members injector for BaseMvpBottomSheetDialogFragmentWithArgs, whose presenter P
 * must be a BasePresenterWithArgs over the same view type V and argument type T; injectMembers
 * sets no fields.
 */
package com.lanbelix.presentation.base.withargs;

import androidx.viewbinding.ViewBinding;

import com.lanbelix.presentation.base.BaseMvpView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseMvpBottomSheetDialogFragmentWithArgs_MembersInjector<B extends ViewBinding, V extends BaseMvpView, T, P extends BasePresenterWithArgs<V, T>> implements MembersInjector<BaseMvpBottomSheetDialogFragmentWithArgs<B, V, T, P>> {
  @Override
  public void injectMembers(BaseMvpBottomSheetDialogFragmentWithArgs<B, V, T, P> instance) {
  }
}
