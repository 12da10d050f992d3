/*
 * Empty marker supertype that lets every search list item share one type.
 */
package com.lanbelix.presentation.search

interface SearchAdapterItem
