/*
 * A success or failure wrapper. data() casts to Success, so calling it on a Failure throws;
 * dataOrNull returns null instead.
 */
package com.galvedex.android.feature.econsent.util

sealed class EconsentResult<T : Any> {
    class Success<F : Any>(val data: F) : EconsentResult<F>()
    class Failure<F : Any>(private val error: Throwable) : EconsentResult<F>()

    fun data(): T = (this as Success<T>).data

    val isSuccess: Boolean
        get() = this is Success<T>

    fun dataOrNull(): T? = (this as? Success<T>)?.data

    companion object {
        fun <F : Any> success(data: F) = Success(data)
        fun <F : Any> failure(error: Throwable) = Failure<F>(error)
    }
}
