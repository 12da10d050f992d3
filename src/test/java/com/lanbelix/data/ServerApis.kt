/*
 * Shares one lazily started stub server across every test that uses this object. Each api() call
 * touches server first, so the base URL system property is set again before create() reads it.
 */
package com.lanbelix.data

import com.google.gson.GsonBuilder
import com.lanbelix.BuildConfig
import com.lanbelix.data.remote.ApiBuilder
import stubserver.StubServer

/**
 * Starts the replacement server and builds the app's Retrofit APIs on it as DataModule does (same
 * Gson date format, base URL from the lanbelix.api.baseUrl property); DataModule is not built yet.
 */
object ServerApis {
    /**
     * Port 0 lets the system pick a free port; the URL is then read back through baseUrl().
     */
    private val started: StubServer by lazy { StubServer.start(0) }

    /** The shared server; reading it points the base URL property at it again, as other test classes start their own. */
    val server: StubServer
        get() = started.also { System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl()) }

    fun <T> create(service: Class<T>): T {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").create()
        // The property is set by the server getter; calling create on its own before anything set
        // it fails on `!!`.
        return service.cast(ApiBuilder().createApi(service, System.getProperty(BuildConfig.API_BASE_URL_PROPERTY)!!, gson))
    }

    inline fun <reified T> api(): T {
        // Read only for the getter's side effect of setting the base URL property.
        server
        return create(T::class.java)
    }
}
