/*
 * Reads remote config through the use case. Kind 0 returns the data of the cached result, and any
 * other kind returns fetchResult's value.
 */
package com.lanbelix

import com.lanbelix.presentation.profile.subscription.usecase.FetchSubscriptionDetailsUseCase

import java.util.concurrent.Callable

class SubscriptionDetailsCallable(
    val useCase: FetchSubscriptionDetailsUseCase,
    val kind: Int
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            0 -> useCase.remoteConfig.cachedResult().data
            else -> useCase.remoteConfig.fetchResult()
        }
}
