/*
 * Tells Moxy which field of LimitedOfferFragment holds a presenter, how that presenter is created
 * and how it is stored back into the fragment.
 */
package com.lanbelix.presentation.limitedoffer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `LimitedOfferFragment$$PresentersBinder` : PresenterBinder<LimitedOfferFragment>() {

    /**
     * Returns every presenter field of the fragment; the list is sized for its single presenter.
     */
    override fun getPresenterFields(): List<PresenterField<LimitedOfferFragment>> {
        val presenters = ArrayList<PresenterField<LimitedOfferFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Registered under the tag presenter as a LOCAL presenter of class LimitedOfferPresenter, so
     * the fragment gets its own instance rather than a shared one.
     */
    inner class presenterBinder :
        PresenterField<LimitedOfferFragment>("presenter", PresenterType.LOCAL, null, LimitedOfferPresenter::class.java) {

        /**
         * Assigns the presenter Moxy created or restored to the annotated field.
         */
        override fun bind(targetObject: LimitedOfferFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter handed over is of another class.
            targetObject.presenter = presenter as LimitedOfferPresenter
        }

        /**
         * Delegates creation to providePresenter, so injection decides which instance is used.
         */
        override fun providePresenter(delegated: LimitedOfferFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
