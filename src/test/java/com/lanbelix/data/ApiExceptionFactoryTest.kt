/*
 * Tests ApiExceptionFactory.handleResponse inside a real OkHttp interceptor chain, where a second
 * interceptor returns a made-up server answer. Error bodies are checked to map to specific
 * exception types by their code field. A body that is not error JSON yields a plain ApiException
 * carrying the raw text, and a 200 answer passes through unchanged.
 */
package com.lanbelix.data

import com.lanbelix.data.remote.exception.ApiBadRequestException
import com.lanbelix.data.remote.exception.ApiException
import com.lanbelix.data.remote.exception.ApiExceptionFactory
import com.lanbelix.data.remote.exception.AppKeyInvalidException
import com.lanbelix.data.remote.exception.TokenExpiredException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiExceptionFactoryTest {

    /** Calls through ApiExceptionFactory against a server answer of the given status and body. */
    private fun call(status: Int, body: String): Response {
        // The factory interceptor comes first, so its chain.proceed reaches the stub below, which
        // builds the answer itself and never calls proceed.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> ApiExceptionFactory.handleResponse(chain, chain.request()) }
            .addInterceptor(Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("x")
                    .body(body.toResponseBody()).build()
            })
            .build()
        // Because the stub interceptor answers, the loopback URL is never actually contacted.
        return client.newCall(Request.Builder().url("http://127.0.0.1/").build()).execute()
    }

    @Test
    fun mapsErrorCodesOfTheBody() {
        // The exception message comes from the body's message field, which is "gone" here.
        assertEquals("gone", assertThrows(TokenExpiredException::class.java) {
            call(401, """{"code":"session-token-expired","message":"gone"}""")
        }.message)
        assertThrows(AppKeyInvalidException::class.java) { call(403, """{"code":"app-key-invalid","message":"m"}""") }
        assertThrows(ApiBadRequestException::class.java) { call(400, """{"code":"400","message":"m"}""") }
        // A body that is no error JSON becomes the message of a plain ApiException.
        val plain = assertThrows(ApiException::class.java) { call(500, "boom") }
        // Comparing the exact class rules out one of the more specific subclasses being thrown.
        assertEquals(ApiException::class.java, plain.javaClass)
        assertEquals("boom", plain.message)
        // A success status produces no exception, and the response comes back with its code
        // intact.
        assertEquals(200, call(200, "{}").code)
    }
}
