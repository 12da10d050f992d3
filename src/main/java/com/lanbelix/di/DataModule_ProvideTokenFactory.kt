/*
 * Dagger Factory that resolves IAuthRepository and has DataModule.provideToken build the
 * session-token supplier from it.
 */
package com.lanbelix.di

import com.lanbelix.domain.IAuthRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideTokenFactory : Factory<() -> String?> {
  private val module: DataModule

  private val authRepositoryProvider: Provider<IAuthRepository>

  constructor(
    `module`: DataModule,
    authRepositoryProvider: Provider<IAuthRepository>
  ) {
    this.module = module
    this.authRepositoryProvider = authRepositoryProvider
  }

  /**
   * Each get returns a new lambda over the provided repository; the token is read only when that
   * lambda runs.
   */
  override fun `get`(): () -> String? {
    return provideToken(module, authRepositoryProvider.get())
  }

  companion object {
    fun provideToken(module: DataModule, authRepository: IAuthRepository): () -> String? =
        module.provideToken(authRepository)
  }
}
