/*
 * Tells the MVP library how to give CalcFragment its presenter, as a single local field of type
 * CalcPresenter: providePresenter asks the fragment for an instance, and bind stores that instance
 * in the fragment's presenter property.
 */
package com.lanbelix.presentation.calc

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `CalcFragment$$PresentersBinder` : PresenterBinder<CalcFragment>() {
    open inner class presenterBinder(type: Class<out MvpPresenter<*>>) :
        PresenterField<CalcFragment>("presenter", PresenterType.LOCAL, null, type) {
        override fun bind(delegated: CalcFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the only field is built with CalcPresenter::class.java.
            delegated.presenter = presenter as CalcPresenter
        }

        override fun providePresenter(delegated: CalcFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<CalcFragment>> {
        val binders = ArrayList<PresenterField<CalcFragment>>(1)
        binders.add(presenterBinder(CalcPresenter::class.java))
        return binders
    }
}
