/*
 * Enumerates five loading states, including a distinct offline-loaded one.
 */
package com.lanbelix.presentation.base

enum class LoadingState {
    EMPTY,
    LOADING,
    LOADED,
    LOADED_OFFLINE,
    ERROR
}
