package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * The outcome of a call to the rental applications service: its [Success] data, the service's
 * refusal ([ApiError], with the service's message), or no answer at all ([NetworkError]).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class ApiError(val message: String?) : Result<Nothing>()

    object NetworkError : Result<Nothing>()
}
