package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Connects the presenter field of WheelParamsFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `WheelParamsFragment$$PresentersBinder` : PresenterBinder<WheelParamsFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<WheelParamsFragment>("presenter", PresenterType.LOCAL, null, type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        override fun bind(delegated: WheelParamsFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as WheelParamsPresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        override fun providePresenter(delegated: WheelParamsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type WheelParamsPresenter.
     */
    override fun getPresenterFields(): List<PresenterField<WheelParamsFragment>> {
        val binders = ArrayList<PresenterField<WheelParamsFragment>>(1)
        binders.add(presenterBinder(WheelParamsPresenter::class.java))
        return binders
    }
}
