package com.galvedex.android.webservices.retrofit

import com.google.protobuf.InvalidProtocolBufferException
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base of the Retrofit web-service APIs. A subclass builds a Retrofit [Call] (or a suspending
 * service call) and hands it here with the API's [IResponseAdapter]; this class runs it and turns
 * every outcome into an [ApiResponse] of the API's error type [E]:
 * - a 2xx response goes through the adapter (with no adapter, the Retrofit [Response] itself is the
 *   result);
 * - any other HTTP status becomes [getError] of that status, carrying the status, its message and
 *   the error body text;
 * - a body that cannot be parsed becomes [ERROR_CODE_RESPONSE_PARSE], a timeout
 *   [ERROR_CODE_TIMEOUT], and any other failure to reach the server [ERROR_CODE_SERVER].
 *
 * Callbacks are told [IApiCallback.onApiCallStart] before the request is sent and
 * [IApiCallback.onApiCallEnd] on Retrofit's callback executor once it finishes. A call cancelled
 * by its caller gets no end callback.
 */
abstract class RetrofitApi<E : IGetError> {

    /**
     * Maps a numeric code (an HTTP status or one of the negative local codes below) to this API's
     * error.
     */
    protected abstract fun getError(code: Int): E

    /**
     * Runs [call] asynchronously and gives [callback] the result of [responseAdapter] on the
     * response body. [name] names the call in the log.
     */
    open fun <K, T, V> enqueue(
        name: String,
        input: K,
        call: Call<T>,
        callback: IApiCallback<K, V, E>,
        responseAdapter: IResponseAdapter<T, V, E>?
    ) {
        callback.onApiCallStart(input)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onApiCallEnd(input, adaptResponse(name, response, responseAdapter))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (call.isCanceled) {
                    ZLog.debug("$name: call cancelled")
                    return
                }
                callback.onApiCallEnd(input, failureResponse(name, t))
            }
        })
    }

    /**
     * Like [enqueue] with no adapter: a 2xx result is the Retrofit [Response] itself, so the caller
     * reads its status, headers and body.
     */
    protected open fun <K, T> rawEnqueue(
        name: String,
        input: K,
        call: Call<T>,
        callback: IApiCallback<K, Response<*>, E>
    ) {
        callback.onApiCallStart(input)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onApiCallEnd(input, adaptResponse<T, Response<*>>(name, response, null))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (call.isCanceled) {
                    ZLog.debug("$name: call cancelled")
                    return
                }
                callback.onApiCallEnd(input, failureResponse(name, t))
            }
        })
    }

    /**
     * Runs a suspending Retrofit service [call] with [request] and returns the adapted result, the
     * same way [enqueue] reports it. The coroutine's cancellation is passed on, not turned into an
     * error.
     */
    suspend fun <I, T, R> execute(
        apiName: String,
        request: I,
        call: suspend (I) -> Response<T>,
        adapter: IResponseAdapter<T, R, E>?
    ): ApiResponse<R, E> {
        val response = try {
            call(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return failureResponse(apiName, e)
        }
        return adaptResponse(apiName, response, adapter)
    }

    /**
     * Marks the request, through its [headers], as one whose network errors this API reports to
     * its caller (as an error [ApiResponse]) rather than leaving them to app-wide handling.
     */
    protected fun allowNetworkErrorToBeHandled(headers: MutableMap<String, in String>) {
        headers[HEADER_ALLOW_NETWORK_ERROR_TO_BE_HANDLED] = "true"
    }

    private fun <T, V> adaptResponse(
        name: String,
        response: Response<T>,
        adapter: IResponseAdapter<T, V, E>?
    ): ApiResponse<V, E> {
        if (!response.isSuccessful) {
            val code = response.code()
            val errorBody = try {
                response.errorBody()?.string()
            } catch (e: IOException) {
                null
            }
            ZLog.warn("$name: HTTP $code ${response.message()}")
            return ApiResponse(ApiResponse.Error(httpError(code), code, response.message(), errorBody))
        }
        if (adapter == null) {
            @Suppress("UNCHECKED_CAST")
            return ApiResponse<V, E>(response as V)
        }
        return try {
            adapter.adapt(response.body())
        } catch (e: Exception) {
            // An adapter that meets a body it cannot read (a missing required field) fails the call
            // as unparsable instead of crashing the caller's thread.
            ZLog.error("$name: could not adapt the response: $e")
            ApiResponse(ApiResponse.Error(getError(ERROR_CODE_RESPONSE_PARSE), response.code(), e.toString(), e))
        }
    }

    private fun <V> failureResponse(name: String, t: Throwable): ApiResponse<V, E> {
        val code = when {
            t is SocketTimeoutException -> ERROR_CODE_TIMEOUT
            isParseFailure(t) -> ERROR_CODE_RESPONSE_PARSE
            else -> ERROR_CODE_SERVER
        }
        ZLog.error("$name: call failed ($code): $t")
        return ApiResponse(ApiResponse.Error(getError(code), null, t.message ?: t.toString(), t))
    }

    /**
     * An HTTP 401 is this API's auth error when its errors name no 401 of their own.
     */
    private fun httpError(code: Int): E {
        val error = getError(code)
        return if (code == HttpURLConnection.HTTP_UNAUTHORIZED && error.errorCode != code) {
            getError(ERROR_CODE_AUTH)
        } else {
            error
        }
    }

    /**
     * Retrofit reports a converter's failure to read a body through the same path as a network
     * failure. Network failures are plain IOExceptions; converters throw these instead (the
     * protobuf converter wraps its exception in a RuntimeException).
     */
    private fun isParseFailure(t: Throwable): Boolean =
        t is InvalidProtocolBufferException ||
            t is JsonEncodingException ||
            t is JsonDataException ||
            t is JsonParseException ||
            t.cause is InvalidProtocolBufferException ||
            t !is IOException

    companion object {
        /** The request header [allowNetworkErrorToBeHandled] sets. */
        const val HEADER_ALLOW_NETWORK_ERROR_TO_BE_HANDLED = "AllowNetworkErrorToBeHandled"

        // Local error codes, shared by the APIs' error types.
        const val ERROR_CODE_SERVER = -1
        const val ERROR_CODE_TIMEOUT = -2
        const val ERROR_CODE_RESPONSE_PARSE = -3
        const val ERROR_CODE_AUTH = -6
    }
}
