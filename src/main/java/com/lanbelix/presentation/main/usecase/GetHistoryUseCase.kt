package com.lanbelix.presentation.main.usecase

import com.lanbelix.domain.HistoryRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the repository; the view models read its streams directly.
 */
@Singleton
class GetHistoryUseCase @Inject constructor(val repository: HistoryRepository) {

}
