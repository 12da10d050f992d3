/*
 * Provides a single Sherpa navigation holder and a single IRouter over it for the whole app.
 */
package com.lanbelix.di

import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.navigation.sherpa.Router
import com.lanbelix.presentation.navigation.sherpa.Sherpa
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NavigationModule {

    @Provides
    @Singleton
    fun provideNavigationHolder(): Sherpa = Sherpa()

    /**
     * Router wraps the singleton Sherpa, so every IRouter injection shares the same holder.
     */
    @Provides
    @Singleton
    fun provideMainRouter(sherpa: Sherpa): IRouter = Router(sherpa)

    companion object {
    }
}
