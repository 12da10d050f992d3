/*
 * Adapts DataModule.provideApiKeyInterceptor to Dagger's Factory interface. It keeps the module
 * and one provider per argument, and each get resolves them and delegates to the module.
 */
package com.lanbelix.di

import com.lanbelix.misc.ForceUpdateManager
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
class DataModule_ProvideApiKeyInterceptorFactory : Factory<Interceptor> {
  private val module: DataModule

  private val appStateProvider: Provider<AppState>

  /**
   * Supplies the user_api_key string.
   */
  private val user_api_keyProvider: Provider<String>

  private val forceUpdateManagerProvider: Provider<ForceUpdateManager>

  constructor(
    `module`: DataModule,
    appStateProvider: Provider<AppState>,
    user_api_keyProvider: Provider<String>,
    forceUpdateManagerProvider: Provider<ForceUpdateManager>
  ) {
    this.module = module
    this.appStateProvider = appStateProvider
    this.user_api_keyProvider = user_api_keyProvider
    this.forceUpdateManagerProvider = forceUpdateManagerProvider
  }

  /**
   * Nothing is cached here: every get asks each provider again and calls the module method anew,
   * so it returns a new interceptor each time.
   */
  override fun `get`(): Interceptor {
    return provideApiKeyInterceptor(
        module, appStateProvider.get(), user_api_keyProvider.get(), forceUpdateManagerProvider.get()
        )
  }

  companion object {
    /**
     * Static form for callers that already hold the resolved values; it only forwards them to the
     * module.
     */
    fun provideApiKeyInterceptor(
      module: DataModule,
      state: AppState,
      userKey: String,
      forceUpdateManager: ForceUpdateManager
    ): Interceptor =
        module.provideApiKeyInterceptor(state, userKey, forceUpdateManager)
  }
}
