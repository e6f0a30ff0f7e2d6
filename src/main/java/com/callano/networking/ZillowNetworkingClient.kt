package com.callano.networking

import android.util.Log
import com.callano.networking.models.HttpMethod
import com.callano.networking.utils.RequestBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends requests built with [RequestBuilder] through one shared OkHttp client.
 */
object ZillowNetworkingClient {
    private const val TAG = "ZillowNetworkingClient"

    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Sends the request on the calling thread (never call it on the main thread) and returns the
     * response body, or null when the server answers with an error status or has no body.
     *
     * @throws IOException when the server cannot be reached
     */
    @JvmStatic
    @Throws(IOException::class)
    fun sendSynchronousRequest(builder: RequestBuilder): String? {
        val requestBuilder = Request.Builder().url(builder.url)
        builder.requestTag?.let { requestBuilder.tag(String::class.java, it) }
        when (builder.httpMethod) {
            HttpMethod.GET -> requestBuilder.get()
            HttpMethod.POST -> requestBuilder.post(ByteArray(0).toRequestBody())
            HttpMethod.PUT -> requestBuilder.put(ByteArray(0).toRequestBody())
            HttpMethod.DELETE -> requestBuilder.delete()
        }
        httpClient.newCall(requestBuilder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                Log.e(TAG, "${builder.requestTag}: HTTP ${response.code} ${response.message}")
                return null
            }
            return response.body?.string()
        }
    }
}
