/*
 * Holds one article's title, link, publication date, tags, lead text, image and thumbnail, and has
 * no behaviour of its own.
 */
package com.lanbelix.domain.entity

import java.util.Date

data class Article(val title: String,
                   val canonicalLink: String,
                   val publishedAt: Date,
                   val tags: List<String>,
                   val lead: String,
                   val image: String,
                   val thumbnail: String) {

}
