package com.galvedex.android.webservices.okhttp

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Base of the web-service APIs that talk to OkHttp directly. A subclass builds an OkHttp [Call] and
 * hands it to [enqueue] with the API's [IResponseAdapter]; the adapter reads the raw [Response]
 * (status and body), and a call that fails before any response becomes [getError] of a local
 * code: [ERROR_CODE_TIMEOUT] for a timeout, [ERROR_CODE_SERVER] otherwise.
 */
abstract class OkhttpApi<E : IGetError>(okHttpClient: OkHttpClient) {

    @JvmField
    protected val mHttpClient: OkHttpClient = okHttpClient

    protected val httpClient: OkHttpClient
        get() = mHttpClient

    /**
     * Maps a numeric code (an HTTP status or one of the negative local codes below) to this API's
     * error.
     */
    protected abstract fun getError(code: Int): E

    /**
     * Runs [call] asynchronously. [callback] is told onApiCallStart at once and onApiCallEnd, on
     * OkHttp's thread, with the adapted response; a call cancelled by its caller gets no end
     * callback. [name] names the call in the log.
     */
    protected fun <I, R> enqueue(
        name: String,
        input: I,
        call: Call,
        callback: IApiCallback<I, R, E>,
        adapter: IResponseAdapter<Response, out R, out E?>
    ) {
        callback.onApiCallStart(input)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    try {
                        adapter.adapt(it)
                    } catch (e: Exception) {
                        ZLog.error("$name: could not adapt the response: $e")
                        ApiResponse(ApiResponse.Error(getError(ERROR_CODE_SERVER), it.code, e.toString(), e))
                    }
                }
                @Suppress("UNCHECKED_CAST")
                callback.onApiCallEnd(input, result as ApiResponse<R, E>)
            }

            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) {
                    ZLog.debug("$name: call cancelled")
                    return
                }
                val code = if (e is SocketTimeoutException) ERROR_CODE_TIMEOUT else ERROR_CODE_SERVER
                ZLog.error("$name: call failed ($code): $e")
                callback.onApiCallEnd(input, ApiResponse(ApiResponse.Error(getError(code), null, e.message ?: e.toString(), e)))
            }
        })
    }

    companion object {
        // Local error codes, shared with the APIs' error types.
        const val ERROR_CODE_SERVER = -1
        const val ERROR_CODE_TIMEOUT = -2
    }
}
