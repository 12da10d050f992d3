/*
 * Marks a search list item shown by its text, typed apart from SimpleSearchAdapterItem.
 */
package com.lanbelix.presentation.search

interface GroupAdapterItem : SearchAdapterItem {
    val text: String
}
