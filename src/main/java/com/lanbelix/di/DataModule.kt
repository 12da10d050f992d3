/*
 * Wires the data layer for the singleton component: HTTP interceptors, token suppliers, build
 * constants, Gson, preferences, the Room database and the API service objects made by ApiBuilder.
 * Interceptors marked @IntoSet join a Set<Interceptor> multibinding, and only WheelSizeApi
 * receives that set; AuthApi, TiresVoteApi and CountriesApi get their own fixed sets through
 * buildApi. Session and refresh tokens reach the auth interceptor as lambdas over IAuthRepository,
 * so each value is read when the interceptor asks for it, not when the graph is built.
 */
package com.lanbelix.di

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanbelix.BuildConfig
import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.db.migrations.DbMigrations
import com.lanbelix.data.remote.ApiBuilder
import com.lanbelix.data.remote.AuthApi
import com.lanbelix.data.remote.CountriesApi
import com.lanbelix.data.remote.TiresVoteApi
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.data.sharedprefs.SharedPrefsApi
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
     * Joins the interceptor set; on an invalid key the callback clears state.apiKeyChecked and
     * then opens ForceUpdateActivity.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideApiKeyInterceptor(state: AppState, @Named("user_api_key") userKey: String,
                                 forceUpdateManager: ForceUpdateManager): Interceptor {
        // NEW_TASK lets startActivity work even when the ForceUpdateManager context is not an
        // Activity; SINGLE_TOP reuses the screen when it is already on top, so failures on
        // parallel requests do not stack copies.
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
     * Builds the auth interceptor that joins the set; all arguments, including the token
     * suppliers, are resolved once here because the binding is a singleton.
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
        // Read once when the singleton is built, then reused for every request.
        val deviceId = DeviceUtils.getDeviceId(context)
        // On an expired version code this opens ForceUpdateActivity with the same flags as the key
        // callback, but unlike that callback it leaves AppState unchanged.
        return object : AuthInterceptor(state, userKey, deviceId,
            connectionManager, sSuff, adMobProjectId, installationSource, verificator,
            onVersionCodeExpired = {
                val ctx = forceUpdateManager.context
                val intent = Intent(ctx, ForceUpdateActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                ctx.startActivity(intent)
            }) {
            // Called whenever AuthInterceptor needs the token; it returns the repository's value
            // at that moment.
            override fun getSessionToken(): String? {
                return token()
            }

            // Each call runs a full refresh through the repository, as built in
            // provideRefreshToken.
            override fun getRefreshToken(): String? {
                return refreshToken()
            }
        }
    }

    @Singleton
    @Provides
    fun provideToken(authRepository: IAuthRepository): () -> String? {
        // The lambda is the singleton, not the token: each invocation calls
        // authRepository.getToken() again.
        return {
            authRepository.getToken()
        }
    }

    /**
     * Named refresh_token to keep it apart from the unqualified token supplier of the same () ->
     * String? type.
     */
    @Singleton
    @Provides
    @Named("refresh_token")
    fun provideRefreshToken(authRepository: IAuthRepository): () -> String? {
        return {
            // blockingGet waits on the calling thread until the status request finishes.
            try {
                authRepository.refreshToken().blockingGet()
            } catch (e: Exception) {
                // Any exception, from the network or from mapping, becomes null, so the caller
                // sees no token rather than an error.
                null
            }
        }
    }

    /**
     * One key shared by the auth interceptor and both ApiKeyInterceptor instances.
     */
    @Singleton
    @Provides
    @Named("user_api_key")
    fun provideUserKey(): String = BuildConfig.USER_API_KEY

    /**
     * toByteArray encodes the string as UTF-8, Kotlin's default charset.
     */
    @Singleton
    @Provides
    @Named("s_suff")
    fun provideSsuff(): ByteArray = BuildConfig.S_SUFF.toByteArray()

    @Singleton
    @Provides
    @Named("admob_projectId")
    fun provideAdMobProjectId(): String = BuildConfig.ADMOB_PROJECT_ID

    /**
     * The store that installed the app, or "unknown" for a side-loaded one.
     */
    @Singleton
    @Provides
    @Named("installation_source")
    @Suppress("DEPRECATION")
    fun provideInstallationSource(@ApplicationContext context: Context): String =
        context.packageManager.getInstallerPackageName(context.packageName) ?: "unknown"

    /**
     * Dates come as ISO-8601 in UTC, e.g. 2023-10-01T00:00:00Z.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").create()

    /**
     * Uses the app's default SharedPreferences and the same Gson singleton that the APIs get.
     */
    @Singleton
    @Provides
    fun provideSharedPreferencesStorage(@ApplicationContext context: Context, gson: Gson): SharedPrefsApi =
        SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(context), gson)

    /**
     * The migrations chain each schema step from 1 to 7, so a database at any version from 1 to 6
     * is upgraded step by step on open. A new schema version needs its migration added here, or
     * Room fails to open the older file.
     */
    @Singleton
    @Provides
    fun provideDataBase(@ApplicationContext context: Context): AppDataBase =
        Room.databaseBuilder(context, AppDataBase::class.java, DATABASE_NAME)
            .addMigrations(DbMigrations.MIGRATION_1_2, DbMigrations.MIGRATION_2_3, DbMigrations.MIGRATION_3_4,
                DbMigrations.MIGRATION_4_5, DbMigrations.MIGRATION_5_6, DbMigrations.MIGRATION_6_7)
            .build()

    /**
     * Sent through every interceptor of the set: app key, session token, base and build-specific
     * ones.
     */
    @Singleton
    @Provides
    fun provideWsApi(gson: Gson, interceptors: Set<@JvmSuppressWildcards Interceptor>): WheelSizeApi =
        buildApi(WheelSizeApi::class.java, gson, interceptors)

    /**
     * The status call issues session tokens, so it goes with the app key only: through the auth
     * interceptor it would ask for a token to get one.
     */
    @Singleton
    @Provides
    fun provideWsAuthApi(gson: Gson, @Named("user_api_key") userKey: String): AuthApi =
        buildApi(AuthApi::class.java, gson, setOf(ApiKeyInterceptor(userKey, onInvalidApiKey = {})))

    /**
     * Empty set: these requests go without the API key, the Accept header and the gzip fallback.
     */
    @Singleton
    @Provides
    fun provideTiresVoteApi(gson: Gson): TiresVoteApi = buildApi(TiresVoteApi::class.java, gson, emptySet())

    /**
     * Empty set, the same as TiresVoteApi: no key, no headers and no gzip handling from
     * interceptors.
     */
    @Singleton
    @Provides
    fun provideCountriesApi(gson: Gson): CountriesApi = buildApi(CountriesApi::class.java, gson, emptySet())

    /**
     * A fresh ApiBuilder per service keeps one API's interceptors out of another's client.
     */
    private fun <T> buildApi(service: Class<T>, gson: Gson, interceptors: Set<Interceptor>): T {
        val builder = ApiBuilder()
        // Interceptors are added in the set's iteration order.
        interceptors.forEach { builder.addInterceptor(it) }
        // cast checks the result against the requested class and throws ClassCastException on a
        // mismatch.
        return service.cast(builder.createApi(service, baseUrl(), gson))
    }

    companion object {
        /**
         * Room's file name; changing it makes Room open a new, empty database instead of migrating
         * the old one.
         */
        const val DATABASE_NAME = "lanbelix.db"

        /**
         * BuildConfig.API_BASE_URL, unless the system property BuildConfig.API_BASE_URL_PROPERTY
         * names another (tests point it at the replacement server's port).
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty(BuildConfig.API_BASE_URL_PROPERTY) ?: BuildConfig.API_BASE_URL
    }
}
