package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Connects the presenter field of PlusMinusSizingFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `PlusMinusSizingFragment$$PresentersBinder` : PresenterBinder<PlusMinusSizingFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<PlusMinusSizingFragment>("presenter", PresenterType.LOCAL, null, type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        override fun bind(delegated: PlusMinusSizingFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as PlusMinusSizingPresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        override fun providePresenter(delegated: PlusMinusSizingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type PlusMinusSizingPresenter.
     */
    override fun getPresenterFields(): List<PresenterField<PlusMinusSizingFragment>> {
        val binders = ArrayList<PresenterField<PlusMinusSizingFragment>>(1)
        binders.add(presenterBinder(PlusMinusSizingPresenter::class.java))
        return binders
    }
}
