package com.lanbelix.domain.interactor

/**
 * Parameters every use case run takes: the owner its subscription is tied to, whether runs may
 * overlap (else a new run disposes the one before), and whether the owner gets loading states.
 */
open class BaseParams(
    val lifeCycleOwner: UseCaseLifeCycleOwner,
    val allowParallelism: Boolean,
    val silentBehaviour: Boolean
) {
    val isSilent: Boolean
        get() = silentBehaviour
}
