/*
 * Lets a Retrofit service method return NetworkResponse and receive every outcome as a value. The
 * factory picks out a Call whose type argument is NetworkResponse<T> and tells Retrofit to parse
 * T. The adapter wraps the raw call, and the wrapping call turns each reply or failure into a
 * successful Retrofit response that carries the result, on both the enqueue path and the execute
 * path. Other return types get null, so Retrofit tries its other factories.
 */
package com.callano.networking.retrofit.calladapter.networkresponse

import com.callano.networking.models.NetworkResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit service declare `suspend fun x(): NetworkResponse<T>`: the call never throws,
 * each outcome comes back as a [NetworkResponse].
 */
class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != NetworkResponse::class.java) return null
        // For NetworkResponse<List<X>>, bodyType becomes List<X>, and responseType hands it to the
        // converter.
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return NetworkResponseCallAdapter<Any>(bodyType)
    }
}

private class NetworkResponseCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Call<NetworkResponse<T>>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = NetworkResponseCall(call)
}

private class NetworkResponseCall<T : Any>(private val delegate: Call<T>) : Call<NetworkResponse<T>> {
    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Errors are also delivered through onResponse, so the caller's onFailure is never
                // reached.
                callback.onResponse(this@NetworkResponseCall, Response.success(response.toNetworkResponse()))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // An IOException means the transport failed, for example no connection or a
                // timeout. Anything else, such as a converter exception, becomes UnknownError.
                val result = if (t is IOException) NetworkResponse.NetworkError else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<T>> = Response.success(
        try {
            delegate.execute().toNetworkResponse()
        } catch (e: IOException) {
            NetworkResponse.NetworkError
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    )

    private fun Response<T>.toNetworkResponse(): NetworkResponse<T> {
        val body = body()
        return when {
            // Checked before the body, because a non-2xx reply has a null body. The raw error text
            // is kept, giving for example ApiError(404, text).
            !isSuccessful -> NetworkResponse.ApiError(code(), errorBody()?.string())
            body != null -> NetworkResponse.Content(body)
            else -> NetworkResponse.UnknownError(IllegalStateException("Empty body, code ${code()}"))
        }
    }

    /**
     * The clone wraps the cloned delegate, so the copy keeps mapping its outcomes.
     */
    override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
