/*
 * Keeps the current CategoryType in one singleton StoreObject, so every injected user shares the
 * same value.
 */
package com.lanbelix.presentation.category

import com.lanbelix.data.store.core.StoreObject
import com.lanbelix.presentation.entity.CategoryType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Хранит параметры текущей категории.
 */
@Singleton
class CategoryState @Inject constructor() {
    val store = StoreObject<CategoryType>()
}
