package com.callano.android.touring.network

import okhttp3.Interceptor

/**
 * Detects and handles PerimeterX bot-protection errors found in HTTP bodies.
 */
abstract class ZgTourPerimeterXManager(val pxInterceptor: Interceptor?) {

    /**
     * Both checks take the raw HTTP body, which may be null.
     */
    abstract fun isPerimeterXException(body: String?): Boolean
    abstract fun handlePerimeterXException(body: String?)

}
