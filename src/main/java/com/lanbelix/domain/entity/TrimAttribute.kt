package com.lanbelix.domain.entity

/** An attribute of a trim (e.g. a package or option), as the API names it. */
data class TrimAttribute(val slug: String, val name: String)

/** A body type a trim is offered with, as the API names it. */
data class TrimBodyType(val slug: String, val name: String)
