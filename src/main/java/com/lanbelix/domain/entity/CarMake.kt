/*
 * Serializable car make with slug, name and nameEn; equality is by identity only.
 */
package com.lanbelix.domain.entity

import java.io.Serializable

class CarMake(val slug: String, val name: String, val nameEn: String) : Serializable
