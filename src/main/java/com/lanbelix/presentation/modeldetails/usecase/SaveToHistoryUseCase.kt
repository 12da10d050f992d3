package com.lanbelix.presentation.modeldetails.usecase

import com.lanbelix.domain.HistoryRepository
import javax.inject.Singleton

/**
 * Holds the history repository but declares no members, so nothing is saved through this class as
 * shown.
 */
@Singleton
class SaveToHistoryUseCase(
    private val repo: HistoryRepository
)
