package com.callano.networking.models

/**
 * What a Retrofit call returns when its service uses [com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory]:
 * the parsed body of a 2xx reply, the status code and raw body of any other reply, a network
 * failure, or any other error (e.g. a body that can't be parsed).
 */
sealed interface NetworkResponse<out T> {
    data class Content<out T>(val body: T) : NetworkResponse<T>

    data class ApiError(val code: Int, val body: String?) : NetworkResponse<Nothing>

    data object NetworkError : NetworkResponse<Nothing>

    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing>
}
