/*
 * Dagger Factory that resolves IAuthRepository and has DataModule.provideRefreshToken build the
 * refresh-token supplier from it.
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
class DataModule_ProvideRefreshTokenFactory : Factory<() -> String?> {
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
   * Building the lambda starts no request; the status call runs only when the lambda is invoked.
   */
  override fun `get`(): () -> String? {
    return provideRefreshToken(module, authRepositoryProvider.get())
  }

  companion object {
    fun provideRefreshToken(module: DataModule, authRepository: IAuthRepository): () -> String? =
        module.provideRefreshToken(authRepository)
  }
}
