package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Binds the single presenter field of WheelParamsFragment for the MVP library.
 */
class `WheelParamsFragment$$PresentersBinder` : PresenterBinder<WheelParamsFragment>() {
    override fun a(): ArrayList<PresenterField<WheelParamsFragment>> {
        val list = ArrayList<PresenterField<WheelParamsFragment>>(1)
        // The list holds exactly one entry, matching the one injected presenter field.
        list.add(presenterBinder(WheelParamsPresenter::class.java))
        return list
    }

    inner class presenterBinder(presenterClass: Class<*>) : PresenterField<WheelParamsFragment>(presenterClass) {
        override fun a(delegate: WheelParamsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered only for WheelParamsPresenter.
            delegate.presenter = presenter as WheelParamsPresenter
        }

        override fun b(delegate: WheelParamsFragment): MvpPresenter<*> {
            // Presenter creation is delegated to the fragment's provider method.
            return delegate.providePresenter()
        }
    }
}
