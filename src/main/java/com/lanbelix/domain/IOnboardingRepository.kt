package com.lanbelix.domain

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The Maybe may complete empty when no state is stored.
 */
interface IOnboardingRepository {
    fun getOnboardingState(): Maybe<*>
    fun completeOnboarding(): Completable
}
