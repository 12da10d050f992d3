package com.lanbelix.presentation.submitcorrection

import com.lanbelix.data.store.core.StoreObject

import javax.inject.Singleton

/**
 * One instance per graph, so params written by the opening screen are seen by this screen's view
 * model.
 */
@Singleton
class SubmitCorrectionState {

    /**
     * Хранит параметры для отправки данных на исправление
     */
    val store = StoreObject<SubmitCorrectionParams>()
}
