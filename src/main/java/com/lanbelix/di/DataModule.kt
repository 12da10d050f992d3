package com.lanbelix.di

import android.content.Context
import android.content.Intent
import com.lanbelix.data.remote.connection.ConnectionManager
import com.lanbelix.data.remote.interceptor.ApiKeyInterceptor
import com.lanbelix.data.remote.interceptor.AuthInterceptor
import com.lanbelix.domain.IAuthRepository
import com.lanbelix.misc.ForceUpdateManager
import com.lanbelix.misc.security.DeviceUtils
import com.lanbelix.misc.security.SignatureVerificator
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.forceupdate.ForceUpdateActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Contributed into the set of OkHttp interceptors, one shared instance for the whole app.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideApiKeyInterceptor(state: AppState, @Named("user_api_key") userKey: String,
                                 forceUpdateManager: ForceUpdateManager): Interceptor {
        // On an invalid key the checked flag is cleared first, then the force-update screen is
        // opened from a non-activity context, which is why NEW_TASK is required.
        return ApiKeyInterceptor(userKey, onInvalidApiKey = {
            state.apiKeyChecked = false
            val ctx = forceUpdateManager.context
            val intent = Intent(ctx, ForceUpdateActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            ctx.startActivity(intent)
        })
    }

    /**
     * Also joins the interceptor set; the order of set members is not defined by Dagger.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        state: AppState,
        connectionManager: ConnectionManager,
        @Named("user_api_key") userKey: String,
        token: () -> String?,
        @Named("refresh_token") refreshToken: () -> String?,
        @Named("s_suff") sSuff: ByteArray,
        forceUpdateManager: ForceUpdateManager,
        @Named("admob_projectId") adMobProjectId: String,
        @Named("installation_source") installationSource: String,
        verificator: SignatureVerificator
    ): Interceptor {
        // Device id is read once here, when this singleton is built, not per request.
        val deviceId = DeviceUtils.getDeviceId(context)
        return object : AuthInterceptor(state, userKey, deviceId,
            connectionManager, sSuff, adMobProjectId, installationSource, verificator,
            onVersionCodeExpired = {
                val ctx = forceUpdateManager.context
                val intent = Intent(ctx, ForceUpdateActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                ctx.startActivity(intent)
            }) {
            // Tokens are pulled through the lambdas on each call, so the interceptor sees the
            // repository's current value rather than one captured at build time.
            override fun getSessionToken(): String? {
                return token()
            }

            override fun getRefreshToken(): String? {
                return refreshToken()
            }
        }
    }

    @Singleton
    @Provides
    fun provideToken(authRepository: IAuthRepository): () -> String? {
        // Reads the cached token only; returns null until a refresh has succeeded.
        return {
            authRepository.getToken()
        }
    }

    /**
     * Each call runs a blocking network refresh; it must not be invoked on the main thread.
     */
    @Singleton
    @Provides
    @Named("refresh_token")
    fun provideRefreshToken(authRepository: IAuthRepository): () -> String? {
        return {
            try {
                authRepository.refreshToken().blockingGet()
            } catch (e: Exception) {
                null
            }
        }
    }
}
