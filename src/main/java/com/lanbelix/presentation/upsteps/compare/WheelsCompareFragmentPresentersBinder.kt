package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Connects the presenter field of WheelsCompareFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `WheelsCompareFragment$$PresentersBinder` : PresenterBinder<WheelsCompareFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<WheelsCompareFragment>("presenter", PresenterType.LOCAL, null, type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        override fun bind(delegated: WheelsCompareFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as WheelsComparePresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        override fun providePresenter(delegated: WheelsCompareFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type WheelsComparePresenter.
     */
    override fun getPresenterFields(): List<PresenterField<WheelsCompareFragment>> {
        val binders = ArrayList<PresenterField<WheelsCompareFragment>>(1)
        binders.add(presenterBinder(WheelsComparePresenter::class.java))
        return binders
    }
}
