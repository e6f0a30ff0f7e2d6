package com.galvedex.android.feature.unassistedhomeshowing.network

import android.os.Handler
import android.os.Looper
import com.galvedex.android.webservices.ZillowWebServiceClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The self-tour service calls of the "self-tour disabled" screen: subscribing a phone number to the notice that a
 * home's self-tour is on again. Answers are delivered on the main thread.
 */
class UnlockDoorNetworkDelegate private constructor(private val webServiceClient: ZillowWebServiceClient) {

    enum class SubscribeResult { SUBSCRIBED, ALREADY_SUBSCRIBED, FAILED }

    fun subscribeToTourEnabled(zpid: Int, phoneNumber: String, listener: (SubscribeResult) -> Unit) {
        val body = JSONObject().put("zpid", zpid).put("phoneNumber", phoneNumber).toString()
        val request = Request.Builder()
            .url("${ZillowWebServiceClient.getSecureApiHostDomain()}$SUBSCRIPTION_PATH")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val main = Handler(Looper.getMainLooper())
        webServiceClient.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener(SubscribeResult.FAILED) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = when (response.use { it.code }) {
                    201 -> SubscribeResult.SUBSCRIBED
                    200 -> SubscribeResult.ALREADY_SUBSCRIBED
                    else -> SubscribeResult.FAILED
                }
                main.post { listener(result) }
            }
        })
    }

    companion object {
        const val SUBSCRIPTION_PATH = "/app/v1/selftour/subscription"

        @Volatile
        private var instance: UnlockDoorNetworkDelegate? = null

        fun getInstance(webServiceClient: ZillowWebServiceClient): UnlockDoorNetworkDelegate =
            instance?.takeIf { it.webServiceClient === webServiceClient }
                ?: UnlockDoorNetworkDelegate(webServiceClient).also { instance = it }
    }
}
