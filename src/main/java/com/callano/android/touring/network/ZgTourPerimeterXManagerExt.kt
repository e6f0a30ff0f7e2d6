/*
 * Wraps a ZgTourPerimeterXManager as a GtaCorePerimeterXManager by forwarding both of its calls
 * unchanged.
 */
package com.callano.android.touring.network

import com.callano.android.gtacore.network.GtaCorePerimeterXManager

/**
 * This manager as the touring repos take it.
 */
fun ZgTourPerimeterXManager.asGtaCorePerimeterXManager(): GtaCorePerimeterXManager {
    // Captured here because inside the object expression, `this` is the anonymous object.
    val manager = this
    return object : GtaCorePerimeterXManager {
        override fun isPerimeterXException(body: String?): Boolean = manager.isPerimeterXException(body)

        override fun handlePerimeterXException(body: String?) = manager.handlePerimeterXException(body)
    }
}
