package com.lanbelix.presentation.main.usecase

import com.lanbelix.domain.HistoryRepository
import javax.inject.Singleton

/**
 * Holds the repository but has no operations yet.
 */
@Singleton
class GetHistoryUseCase(private val repository: HistoryRepository) {

}
