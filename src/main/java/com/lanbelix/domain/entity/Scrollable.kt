/*
 * Open wrapper around a list whose items may each be null.
 */
package com.lanbelix.domain.entity

open class Scrollable<T>(val data: List<T?>)
