package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Registers the fragment's one presenter field, so Moxy creates the presenter through
 * providePresenter and assigns it back to the fragment.
 */
class `WheelsCompareFragment$$PresentersBinder`: PresenterBinder<WheelsCompareFragment>() {
  inner class presenterBinder: PresenterField<WheelsCompareFragment> {
    constructor(presenterClass: Class<*>?): super(presenterClass)

    override fun providePresenter(fragment: WheelsCompareFragment): MvpPresenter<*> = fragment.providePresenter()

    override fun bind(fragment: WheelsCompareFragment, presenter: MvpPresenter<*>) {
      // This cast holds because the field is registered only with WheelsComparePresenter.
      fragment.presenter = presenter as WheelsComparePresenter
    }
  }
  override fun getPresenterFields(): ArrayList<PresenterField<WheelsCompareFragment>> {
    val list = ArrayList<PresenterField<WheelsCompareFragment>>(1)
    list.add(presenterBinder(WheelsComparePresenter::class.java))
    return list
  }
}
