/*
 * Carries two feature-count limits, one of them for new users.
 */
package com.lanbelix.domain.entity

data class WhatsNewFeature(
        val maxFeaturesCount: Int,
        val maxFeaturesNewUserCount: Int
)
