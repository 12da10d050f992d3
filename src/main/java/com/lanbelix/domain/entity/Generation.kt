/*
 * Serializable generation record holding a name, body variants, a start year, an end year and an
 * explicit year list. As a data class it still gets copy and componentN. Its equals, hashCode and
 * toString are written by hand and cover every field, and list fields compare element by element
 * in order. @Keep keeps the class from being removed or renamed when code is shrunk.
 */
package com.lanbelix.domain.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Generation(
    val name: String,
    val bodies: List<Body>,
    val startYear: Int,
    val endYear: Int,
    val years: List<Int>
) : Serializable {

    /**
     * Body compares by title and image, so the bodies lists of two generations match only when
     * each position holds an equal Body.
     */
    class Body(
        val title: String,
        val image: String
    ) : Serializable {

        override fun toString() =
                "Body(title=$title, image=$image)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Body) return false
            if (title != other.title) return false
            return image == other.image
        }

        override fun hashCode() =
                31 * title.hashCode() +
                        image.hashCode()
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + bodies.hashCode()
        result = 31 * result + startYear
        result = 31 * result + endYear
        result = 31 * result + years.hashCode()
        return result
    }

    override fun toString(): String =
            "Generation(" +
                    "name=$name, " +
                    "bodies=$bodies, " +
                    "startYear=$startYear, " +
                    "endYear=$endYear, " +
                    "years=$years" +
                    ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Generation) return false
        if (name != other.name) return false
        if (bodies != other.bodies) return false
        if (startYear != other.startYear) return false
        if (endYear != other.endYear) return false
        return years == other.years
    }
}
