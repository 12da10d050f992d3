/*
 * Adds two interceptors to the Set<Interceptor> multibinding that DataModule passes to
 * WheelSizeApi. One sets the JSON Accept header, and the other falls back to gzip decoding through
 * GZipUtils.
 */
package com.lanbelix.di

import com.lanbelix.data.remote.interceptor.GZipUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class InterceptorsModule {

    /**
     * Asks for JSON on every request.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideBaseInterceptors(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }

    /**
     * Unzips gzip bodies the transport left zipped.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideGZipInterceptor(): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // On a null result the original response is returned untouched.
        GZipUtils.decompressResponse(response) ?: response
    }

    /**
     * Empty abstract nested module for bindings.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    abstract class Bindings {
    }
}
