/*
 * Exposes AppState and ModelDetailState as public properties of one singleton-scoped class that
 * has no methods.
 */
package com.lanbelix.presentation.modeldetails.wheels.usecase

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.modeldetails.ModelDetailState

import javax.inject.Singleton

@Singleton
class ShareWheelsUseCase(
    val appState: AppState,
    val modelDetailState: ModelDetailState
)
