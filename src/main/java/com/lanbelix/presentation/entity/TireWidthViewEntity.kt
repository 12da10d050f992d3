/*
 * Gives SimpleFilterableItem a distinct type, passing slug and name through unchanged.
 */
package com.lanbelix.presentation.entity

class TireWidthViewEntity(slug: String, name: String) : SimpleFilterableItem(slug, name)
