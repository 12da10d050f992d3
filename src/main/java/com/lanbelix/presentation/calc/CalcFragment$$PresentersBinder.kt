package com.lanbelix.presentation.calc

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Connects the presenter field of CalcFragment with the MVP library, which uses it to set and
 * create the presenter.
 */
open class `CalcFragment$$PresentersBinder` : PresenterBinder<CalcFragment>() {
    @Suppress("RemoveRedundantQualifierName")
    open inner class presenterBinder(type: java.lang.Class<*>?) :
        PresenterField<CalcFragment>(type) {
        /**
         * Writes the presenter supplied by the library into the fragment's field.
         */
        public override fun a(`object`: Any, presenter: MvpPresenter<*>) {
            (`object` as CalcFragment).presenter = presenter as CalcPresenter
        }

        /**
         * Creates a new presenter through the fragment's provider method.
         */
        public override fun b(`object`: Any): MvpPresenter<*> {
            return (`object` as CalcFragment).providePresenter()
        }
    }

    /**
     * Reports the single presenter field of this fragment, of type CalcPresenter.
     */
    public override fun a(): ArrayList<PresenterField<CalcFragment>> {
        val binders = ArrayList<PresenterField<CalcFragment>>(1)
        binders.add(presenterBinder(CalcPresenter::class.java))
        return binders
    }
}
