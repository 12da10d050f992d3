package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Connects the presenter field of UpStepsFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `UpStepsFragment$$PresentersBinder` : PresenterBinder<UpStepsFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<UpStepsFragment>("presenter", PresenterType.LOCAL, null, type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        override fun bind(delegated: UpStepsFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as UpStepsPresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        override fun providePresenter(delegated: UpStepsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type UpStepsPresenter.
     */
    override fun getPresenterFields(): List<PresenterField<UpStepsFragment>> {
        val binders = ArrayList<PresenterField<UpStepsFragment>>(1)
        binders.add(presenterBinder(UpStepsPresenter::class.java))
        return binders
    }
}
