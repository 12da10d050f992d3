/*
 * Strips gzip content encoding from an OkHttp response by streaming the body through okio's
 * GzipSource.
 */
package com.lanbelix.data.remote.interceptor

import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

object GZipUtils {

    /**
     * Unzips a gzip-encoded body; other responses come back as they are. Null for a response
     * without body.
     */
    @JvmStatic
    fun decompressResponse(response: Response): Response? {
        val body = response.body ?: return null
        // The header match ignores case, so "GZIP" counts; a missing header returns the response
        // untouched.
        if (!"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) return response
        val unzipped = GzipSource(body.source()).buffer().asResponseBody(body.contentType(), -1L)
        // Both headers describe the compressed bytes, so they are dropped; the new body's length
        // is -1, meaning unknown.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(unzipped)
            .build()
    }
}
