/*
 * Declares an empty Dagger module whose includes list pulls the app, data, domain, interceptor,
 * navigation and repository modules, plus the nested interceptor bindings, into whichever
 * component lists it.
 */
package com.lanbelix.presentation

import com.lanbelix.di.AppModule
import com.lanbelix.di.DataModule
import com.lanbelix.di.DomainBindingModule
import com.lanbelix.di.InterceptorsBuildSpecificModule
import com.lanbelix.di.InterceptorsModule
import com.lanbelix.di.NavigationModule
import com.lanbelix.di.RepositoryBindingModule
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

/**
 * The singleton component's one module: it gathers the app's modules, as Hilt's aggregation does.
 */
@Module(includes = [AppModule::class, DataModule::class, DomainBindingModule::class,
    InterceptorsBuildSpecificModule::class, InterceptorsModule::class, InterceptorsModule.Bindings::class,
    NavigationModule::class, RepositoryBindingModule::class])
@DisableInstallInCheck
class DiAppModule
