package com.lanbelix.presentation.calc.suspensionparams

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Moxy binder listing the one presenter field of the fragment, sized at one entry.
 */
class `SuspensionParamsFragment$$PresentersBinder` : PresenterBinder<com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment>() {
  override fun a(): ArrayList<PresenterField<com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment>> {
    val presenters = ArrayList<PresenterField<com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment>>(1)
    presenters.add(presenterBinder(SuspensionParamsPresenter::class.java))
    return presenters
  }

  inner class presenterBinder(
    presenterClass: Class<out SuspensionParamsPresenter>
  ) : PresenterField<com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment>(presenterClass) {
    /**
     * Assigns the presenter Moxy created or restored into the fragment's injected field.
     */
    override fun a(target: Any, presenter: MvpPresenter<*>) {
      (target as com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment).presenter = presenter as SuspensionParamsPresenter
    }

    /**
     * Delegates presenter creation to the fragment's provider method so the injected instance is
     * used.
     */
    override fun b(target: Any): MvpPresenter<*> = (target as com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment).providePresenter()
  }
}
