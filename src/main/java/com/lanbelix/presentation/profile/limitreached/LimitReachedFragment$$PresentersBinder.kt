package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `LimitReachedFragment$$PresentersBinder` : PresenterBinder<LimitReachedFragment>() {

    /**
     * Returns every presenter field of the fragment; the list is sized for its single presenter.
     */
    override fun a(): ArrayList<PresenterField<LimitReachedFragment>> {
        val presenters = ArrayList<PresenterField<LimitReachedFragment>>(1)

        presenters.add(presenterBinder(LimitReachedPresenter::class.java))

        return presenters
    }

    inner class presenterBinder(c: Class<*>) : PresenterField<LimitReachedFragment>(c) {

        /**
         * Assigns the presenter Moxy created or restored to the annotated field.
         */
        override fun a(targetObject: Any?, presenter: MvpPresenter<*>?) {
            (targetObject as LimitReachedFragment).presenter = presenter as LimitReachedPresenter
        }

        /**
         * Delegates creation to providePresenter, so injection decides which instance is used.
         */
        override fun b(delegated: Any?): MvpPresenter<*> {
            return (delegated as LimitReachedFragment).providePresenter()
        }
    }
}
