package com.lanbelix.domain

import io.reactivex.Completable
import com.lanbelix.domain.entity.WhatsNew
import io.reactivex.Maybe

/**
 * getWhatsNew completes empty when there is nothing new to show.
 */
interface IOnboardingRepository {
    fun getWhatsNew(): Maybe<List<WhatsNew>>
    fun completeOnboarding(): Completable
}
