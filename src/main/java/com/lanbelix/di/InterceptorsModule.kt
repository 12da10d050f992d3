package com.lanbelix.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InterceptorsModule {

    @InstallIn(SingletonComponent::class)
    @Module
    abstract class Bindings {
    }
}
