package com.galvedex.android.re.ui.homedetailsscreen.domain

/**
 * Outcome of a home details fetch: the fetched [Success.data], or the [Error.exception] that
 * stopped it.
 */
sealed class HdpFetchResponse<out T> {

    data class Success<out T>(val data: T) : HdpFetchResponse<T>()

    data class Error(val exception: Exception) : HdpFetchResponse<Nothing>()
}
