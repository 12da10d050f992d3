package com.lanbelix.domain

import com.lanbelix.domain.entity.Ad
import io.reactivex.Single

/**
 * Repository for managing monetization-related data and operations
 */
interface IMonetizationRepository {

    /**
     * Load available ads
     */
    fun loadAds(): Single<List<Ad>>

    /**
     * Get current ad to show to user
     */
    fun getCurrentAd(): Ad?

    /**
     * Get ad configuration
     */
    fun getAdConfig(): Single<*>

    /**
     * Get available ad units
     */
    fun getAdUnits(): List<*>

    /**
     * Get premium status
     */
    fun getPremiumStatus(): Single<*>

    /**
     * Get ad frequency
     */
    fun getAdFrequency(): Single<*>

    /**
     * Get consent status
     */
    fun getAdConsent(): Single<*>

    /**
     * Get ad settings
     */
    fun getAdSettings(): Single<*>

    /**
     * Get available ad providers
     */
    fun getAdProviders(): Single<*>
}
