/*
 * Declares a marker interface with no members, so implementing it requires nothing.
 */
package com.lanbelix.presentation.misc

interface FilterableItem
