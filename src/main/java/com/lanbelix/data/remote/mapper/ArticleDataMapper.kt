/*
 * Copies each field of a remote ArticleData one-to-one into the domain Article. As a singleton
 * object it needs no instance and holds no state between calls.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.ArticlesData
import com.lanbelix.domain.entity.Article
import com.lanbelix.domain.mapper.ObjectMapper

object ArticleDataMapper : ObjectMapper<ArticlesData.ArticleData, Article> {

    override fun map(from: ArticlesData.ArticleData): Article {
        return Article(
            title = from.title,
            canonicalLink = from.canonicalLink,
            publishedAt = from.publishedAt,
            tags = from.tags,
            lead = from.lead,
            image = from.image,
            thumbnail = from.thumbnail,
        )
    }
}
