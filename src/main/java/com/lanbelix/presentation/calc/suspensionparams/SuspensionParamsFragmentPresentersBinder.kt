package com.lanbelix.presentation.calc.suspensionparams

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Connects the presenter field of SuspensionParamsFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `SuspensionParamsFragment$$PresentersBinder` : PresenterBinder<SuspensionParamsFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<SuspensionParamsFragment>("presenter", PresenterType.LOCAL, null, type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        override fun bind(delegated: SuspensionParamsFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as SuspensionParamsPresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        override fun providePresenter(delegated: SuspensionParamsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type SuspensionParamsPresenter.
     */
    override fun getPresenterFields(): List<PresenterField<SuspensionParamsFragment>> {
        val binders = ArrayList<PresenterField<SuspensionParamsFragment>>(1)
        binders.add(presenterBinder(SuspensionParamsPresenter::class.java))
        return binders
    }
}
