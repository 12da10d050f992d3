/*
 * Marks a search list item described only by a text string.
 */
package com.lanbelix.presentation.search

interface SimpleSearchAdapterItem : SearchAdapterItem {
    val text: String
}
