/*
 * Builds a Retrofit implementation of any given service interface, backed by an OkHttp client with
 * fixed timeouts and redirect rules. Callers must register interceptors and set loggingEnabled
 * before calling createApi, because each call reads them only at that moment. Responses are parsed
 * with the Gson that is passed in and delivered through RxJava 2 types.
 */
package com.lanbelix.data.remote

import android.os.Build

import com.google.gson.Gson
import com.lanbelix.data.remote.connection.TLSSocketFactory

import java.util.concurrent.TimeUnit

import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class ApiBuilder {

    var loggingEnabled = false

    private val interceptors = ArrayList<Interceptor>()

    private val networkInterceptors = ArrayList<Interceptor>()

    /**
     * Returns Any, so the caller must cast the result to the interface it passed as service.
     */
    fun createApi(service: Class<*>, baseUrl: String, gson: Gson): Any {
        val client = OkHttpClient.Builder()
        // Below API 22 it tries to force TLSSocketFactory with that factory's first trust manager.
        // If that manager is null, this step is skipped. If it is not an X509TrustManager, the
        // cast throws; the exception is only logged and the default socket factory stays in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val factory = TLSSocketFactory()
                (factory.trustManagers[0] as X509TrustManager?)?.let { trustManager ->
                    client.sslSocketFactory(factory, trustManager)
                }
            } catch (e: Exception) {
                Timber.e(e, "OkHttpTLSCompat Error while setting TLS 1.2")
            }
        }

        // Ten seconds each for connect, write and read. Failed connections are retried, and
        // redirects are followed, including between HTTP and HTTPS.
        client.connectTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .followSslRedirects(true)
                .followRedirects(true)

        // Add interceptors
        for (interceptor in interceptors) {
            client.addInterceptor(interceptor)
        }

        // Add network interceptors
        for (interceptor in networkInterceptors) {
            client.addNetworkInterceptor(interceptor)
        }

        // Added after the registered interceptors, so it logs each request, with full bodies,
        // after those interceptors have changed it.
        if (loggingEnabled) {
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.build())
                .baseUrl(baseUrl)
                .build()
                .create(service)
    }

    fun addInterceptor(withInterceptor: Interceptor) {
        interceptors.add(withInterceptor)
    }
}
