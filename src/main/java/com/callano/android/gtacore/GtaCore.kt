package com.callano.android.gtacore

import com.callano.android.gtacore.network.GtaCorePerimeterXManager

/**
 * Holds what the GtaCore libraries share process-wide: the host's PerimeterX bridge.
 */
object GtaCore {

    var perimeterXManager: GtaCorePerimeterXManager? = null
        private set

    fun initialize(perimeterXManager: GtaCorePerimeterXManager) {
        this.perimeterXManager = perimeterXManager
    }
}
