package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `UpStepsFragment$$PresentersBinder` : PresenterBinder<UpStepsFragment>() {

    inner class presenterBinder(delegateTagSuffix: Class<*>) :
        PresenterField<UpStepsFragment>(delegateTagSuffix) {

        /**
         * The cast is unchecked; the field only ever registers UpStepsPresenter, so no other type
         * arrives here.
         */
        override fun a(instance: UpStepsFragment, presenter: MvpPresenter<*>) {
            instance.presenter = presenter as UpStepsPresenter
        }

        override fun b(instance: UpStepsFragment): MvpPresenter<*> {
            return instance.providePresenter()
        }
    }

    override fun a(): ArrayList<PresenterField<UpStepsFragment>> {
        val arrayList = ArrayList<PresenterField<UpStepsFragment>>(1)
        arrayList.add(
            this.presenterBinder(
                UpStepsPresenter::class.java
            )
        )
        return arrayList
    }
}
