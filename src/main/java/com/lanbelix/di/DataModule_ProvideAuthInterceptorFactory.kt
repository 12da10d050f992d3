/*
 * Dagger Factory for DataModule.provideAuthInterceptor. It stores the module and one provider for
 * each of the method's eleven parameters, and each get resolves them all in parameter order and
 * delegates to the module. Nothing is cached, so every get yields a new interceptor and a new
 * device-id read.
 */
package com.lanbelix.di

import android.content.Context
import com.lanbelix.data.remote.connection.ConnectionManager
import com.lanbelix.misc.ForceUpdateManager
import com.lanbelix.misc.security.SignatureVerificator
import com.lanbelix.presentation.AppState
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.Interceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideAuthInterceptorFactory : Factory<Interceptor> {
  private val module: DataModule

  private val contextProvider: Provider<Context>

  private val appStateProvider: Provider<AppState>

  private val connectionManagerProvider: Provider<ConnectionManager>

  /**
   * user_api_keyProvider, admob_projectIdProvider and installation_sourceProvider are all
   * Provider<String>, so only their positions keep them apart.
   */
  private val user_api_keyProvider: Provider<String>

  /**
   * Yields the supplier lambda itself; the token is read later, when the interceptor invokes it.
   */
  private val tokenProvider: Provider<() -> String?>

  /**
   * Same type as tokenProvider: swapping the two still compiles but passes the refresh supplier in
   * as the session token.
   */
  private val refresh_tokenProvider: Provider<() -> String?>

  /**
   * Bytes of the s_suff constant.
   */
  private val s_suffProvider: Provider<ByteArray>

  private val forceUpdateManagerProvider: Provider<ForceUpdateManager>

  private val admob_projectIdProvider: Provider<String>

  private val installation_sourceProvider: Provider<String>

  private val verificatorProvider: Provider<SignatureVerificator>

  /**
   * Arguments must arrive in the field order; the three String providers and the two lambda
   * providers would still compile if mixed up.
   */
  constructor(
    `module`: DataModule,
    contextProvider: Provider<Context>,
    appStateProvider: Provider<AppState>,
    connectionManagerProvider: Provider<ConnectionManager>,
    user_api_keyProvider: Provider<String>,
    tokenProvider: Provider<() -> String?>,
    refresh_tokenProvider: Provider<() -> String?>,
    s_suffProvider: Provider<ByteArray>,
    forceUpdateManagerProvider: Provider<ForceUpdateManager>,
    admob_projectIdProvider: Provider<String>,
    installation_sourceProvider: Provider<String>,
    verificatorProvider: Provider<SignatureVerificator>
  ) {
    this.module = module
    this.contextProvider = contextProvider
    this.appStateProvider = appStateProvider
    this.connectionManagerProvider = connectionManagerProvider
    this.user_api_keyProvider = user_api_keyProvider
    this.tokenProvider = tokenProvider
    this.refresh_tokenProvider = refresh_tokenProvider
    this.s_suffProvider = s_suffProvider
    this.forceUpdateManagerProvider = forceUpdateManagerProvider
    this.admob_projectIdProvider = admob_projectIdProvider
    this.installation_sourceProvider = installation_sourceProvider
    this.verificatorProvider = verificatorProvider
  }

  override fun `get`(): Interceptor {
    // Resolves every provider on each call, in the module method's parameter order.
    return provideAuthInterceptor(module, contextProvider.get(), appStateProvider.get(),
        connectionManagerProvider.get(), user_api_keyProvider.get(), tokenProvider.get(),
        refresh_tokenProvider.get(), s_suffProvider.get(), forceUpdateManagerProvider.get(),
        admob_projectIdProvider.get(), installation_sourceProvider.get(), verificatorProvider.get())
  }

  companion object {
    /**
     * Forwards the resolved values unchanged to the module.
     */
    fun provideAuthInterceptor(
      module: DataModule,
      context: Context,
      state: AppState,
      connectionManager: ConnectionManager,
      userKey: String,
      token: () -> String?,
      refreshToken: () -> String?,
      sSuff: ByteArray,
      forceUpdateManager: ForceUpdateManager,
      adMobProjectId: String,
      installationSource: String,
      verificator: SignatureVerificator
    ): Interceptor =
        module.provideAuthInterceptor(context, state, connectionManager, userKey, token,
            refreshToken, sSuff, forceUpdateManager, adMobProjectId, installationSource,
            verificator)
  }
}
