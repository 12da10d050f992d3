package com.lanbelix.presentation.category.usecase

import com.lanbelix.domain.HistoryRepository

import javax.inject.Singleton

/**
 * Holds a history repository and is marked as one shared instance per injection scope.
 */
@Singleton
class DeleteFromHistoryUseCase(
      private val repo: HistoryRepository,
)
