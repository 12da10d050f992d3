package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PlusMinusSizingFragment$$PresentersBinder` :
    PresenterBinder<PlusMinusSizingFragment>() {
    /**
     * Lists the single presenter field of PlusMinusSizingFragment, so the list is sized for one
     * entry.
     */
    override fun a() = ArrayList<PresenterField<PlusMinusSizingFragment>>(1).apply {
        add(presenterBinder(PlusMinusSizingPresenter::class.java))
    }

    inner class presenterBinder(c: Class<*>) :
        PresenterField<PlusMinusSizingFragment>(c) {
        /**
         * Puts the presenter built or restored by the framework into the fragment's presenter
         * field.
         */
        override fun a(target: Any, presenter: MvpPresenter<*>) {
            (target as PlusMinusSizingFragment).presenter =
                presenter as PlusMinusSizingPresenter
        }

        /**
         * Creates a new presenter through the fragment's providePresenter.
         */
        override fun b(target: Any) =
            (target as PlusMinusSizingFragment).providePresenter()
    }
}
