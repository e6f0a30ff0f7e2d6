package com.callano.android.gtacore.network

/**
 * A request answered with an HTTP error status; [errorBody] is the server's body, when it sent one.
 */
class GtaCoreHttpException(val code: Int, val errorBody: String?) :
    RuntimeException("HTTP $code${errorBody?.let { ": $it" } ?: ""}") {

    val isUnauthorized: Boolean
        get() = code == 401
}
