package com.callano.android.touring.network

import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import okhttp3.Interceptor

/**
 * Detects and handles PerimeterX bot-protection errors found in HTTP bodies.
 */
abstract class ZgTourPerimeterXManager(val pxInterceptor: Interceptor?) : GtaCorePerimeterXManager {

    /**
     * Both checks take the raw HTTP body, which may be null.
     */
    abstract override fun isPerimeterXException(body: String?): Boolean
    abstract override fun handlePerimeterXException(body: String?)

}
