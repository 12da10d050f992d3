/*
 * Tells the MVP library how to create this fragment's presenter and where to store it.
 * getPresenterFields returns a list with a single entry, whose providePresenter asks the fragment
 * for an instance and whose bind writes that instance into the fragment's presenter property.
 */
package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `LimitReachedFragment$$PresentersBinder` : PresenterBinder<LimitReachedFragment>() {

    override fun getPresenterFields(): List<PresenterField<LimitReachedFragment>> {
        val presenters = ArrayList<PresenterField<LimitReachedFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Registered under the field name presenter, with LOCAL type and a null tag.
     */
    inner class presenterBinder :
        PresenterField<LimitReachedFragment>("presenter", PresenterType.LOCAL, null, LimitReachedPresenter::class.java) {

        override fun bind(targetObject: LimitReachedFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed in is not a
            // LimitReachedPresenter.
            targetObject.presenter = presenter as LimitReachedPresenter
        }

        override fun providePresenter(delegated: LimitReachedFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
