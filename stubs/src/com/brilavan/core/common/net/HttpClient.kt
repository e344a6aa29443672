// Stand-in for the core SDK's HTTP client: a plain POST of a text body through OkHttp.
package com.brilavan.core.common.net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HttpClient {

    fun post(url: String, body: String?): HttpResponse = runCatching {
        val request = Request.Builder().url(url).post(body.orEmpty().toRequestBody("text/xml; charset=utf-8".toMediaType())).build()
        client.newCall(request).execute().use { HttpResponse(it.code, it.body?.string()) }
    }.getOrElse { HttpResponse(-1, null) }

    companion object {
        private val client = OkHttpClient()
    }
}
