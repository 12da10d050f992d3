/*
 * Gives Dagger a members injector for BaseActivity; its injectMembers body is empty, so applying
 * it changes none of the activity's fields.
 */
package com.lanbelix.presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<V extends BaseMvpView, P extends BasePresenter<V>> implements MembersInjector<BaseActivity<V, P>> {
  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
  }
}
