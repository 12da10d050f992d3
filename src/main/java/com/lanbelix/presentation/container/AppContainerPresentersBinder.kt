/*
 * Declares one presenter field and tells the MVP library how to create it and assign it.
 * getPresenterFields returns a single LOCAL field named "presenter" with no tag. The library uses
 * providePresenter to get the instance and bind to store it in AppContainer.presenter, which
 * onStart reads.
 */
package com.lanbelix.presentation.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the container's presenter, taking it from the container's injected lazy provider.
 */
class `AppContainer$$PresentersBinder` : PresenterBinder<AppContainer>() {
    override fun getPresenterFields(): List<PresenterField<AppContainer>> {
        return ArrayList<PresenterField<AppContainer>>(
            mutableListOf(
                presenterBinder(AppContainerPresenter::class.java)
            )
        )
    }

    inner class presenterBinder(clazz: Class<out MvpPresenter<*>>) :
        PresenterField<AppContainer>("presenter", PresenterType.LOCAL, null, clazz) {
        override fun bind(delegated: AppContainer, presentersContainer: MvpPresenter<*>) {
            // This cast throws if the instance is not an AppContainerPresenter.
            delegated.presenter = presentersContainer as AppContainerPresenter
        }

        override fun providePresenter(delegated: AppContainer): MvpPresenter<*> {
            // The cast throws if lazyDependencies.get() returns something that is not an
            // MvpPresenter.
            return delegated.lazyDependencies.get() as MvpPresenter<*>
        }
    }
}
