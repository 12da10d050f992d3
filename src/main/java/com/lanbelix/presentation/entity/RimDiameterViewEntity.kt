/*
 * Gives SimpleFilterableItem a distinct type, passing slug and name through unchanged.
 */
package com.lanbelix.presentation.entity

class RimDiameterViewEntity(slug: String, name: String) : SimpleFilterableItem(slug, name)
