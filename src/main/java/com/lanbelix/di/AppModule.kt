/*
 * Hilt module for the singleton component that contributes no bindings.
 */
package com.lanbelix.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

}
