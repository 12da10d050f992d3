/*
 * Declares a marker class that is FilterableItem and Serializable, holding no state.
 */
package com.lanbelix.presentation.entity

import com.lanbelix.presentation.misc.FilterableItem
import java.io.Serializable

class CarYearViewEntity : FilterableItem, Serializable
