package com.lanbelix.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import okhttp3.Interceptor
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InterceptorsBuildSpecificModule {

    /**
     * Interceptors of this build type only: a release build adds none.
     */
    @Provides
    @ElementsIntoSet
    fun provideWsInterceptors(): Set<Interceptor> = emptySet()
}
