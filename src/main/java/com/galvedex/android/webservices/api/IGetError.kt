package com.galvedex.android.webservices.api

/**
 * An API error type that carries a numeric error code (negative for local failures, otherwise
 * the server or HTTP code).
 */
interface IGetError {
    val errorCode: Int
}
