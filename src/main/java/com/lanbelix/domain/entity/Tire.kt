/*
 * Describes a car make with its models, each holding vehicles tagged with a market and years;
 * every class declared here implements Serializable.
 */
package com.lanbelix.domain.entity

import java.io.Serializable

data class Tire(
    val make: CarMake,
    val models: List<Model>,
) : Serializable {

    data class Model(
        val slug: String,
        val name: String,
        val startYear: String,
        val endYear: String,
        val vehicles: List<Vehicle>,
    ) : Serializable {

        data class Vehicle(
            val slug: String,
            val trim: String?,
            val market: Market,
            val years: List<String>,
        ) : Serializable
    }
}
