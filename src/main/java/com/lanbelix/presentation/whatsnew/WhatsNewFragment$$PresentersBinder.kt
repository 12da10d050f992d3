/*
 * Binds WhatsNewFragment's presenter for Moxy with one local PresenterField: providePresenter asks
 * the fragment for the instance, and bind writes the created or restored presenter back into the
 * fragment's presenter field.
 */
package com.lanbelix.presentation.whatsnew

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `WhatsNewFragment$$PresentersBinder` : PresenterBinder<WhatsNewFragment>() {

    /**
     * Returns every presenter field of the fragment; the list is sized for its single presenter.
     */
    override fun getPresenterFields(): List<PresenterField<WhatsNewFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<WhatsNewFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder :
        PresenterField<WhatsNewFragment>("presenter", PresenterType.LOCAL, null, WhatsNewPresenter::class.java) {

        /**
         * Assigns the presenter Moxy created or restored to the annotated field.
         */
        override fun bind(targetObject: WhatsNewFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any presenter other than a WhatsNewPresenter
            // arrives; the field's declared class keeps the two aligned.
            targetObject.presenter = presenter as WhatsNewPresenter
        }

        /**
         * Delegates creation to providePresenter, so injection decides which instance is used.
         */
        override fun providePresenter(delegated: WhatsNewFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
