package com.callano.android.gtacore.network

/**
 * Tells a PerimeterX (bot protection) block from other error bodies and handles it.
 */
interface GtaCorePerimeterXManager {

    fun isPerimeterXException(body: String?): Boolean

    fun handlePerimeterXException(body: String?)
}
