package com.callano.android.illuminate.model.network

import okhttp3.Interceptor

/**
 * Holds the interceptor to install on HTTP clients and the logic that detects and handles
 * PerimeterX responses.
 */
abstract class ZgIlluminatePerimeterXManager(
    val pxInterceptor: Interceptor
) {

    /**
     * Implementations must return true if body indicates a PerimeterX exception
     */
    abstract fun isPerimeterXException(body: String): Boolean

    /**
     * Handles a PerimeterX exception found in [body]
     */
    abstract fun handlePerimeterXException(body: String)
}
