package com.galvedex.android.illuminate.abad.actionlauncher

import android.content.Context
import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.illuminate.abad.AbadViewerData

/**
 * Call into [AbadProvider] to launch the viewer for the associated ABAD.
 */
fun interface AbadActionLauncher {
    /**
     * Implementations are expected to start the viewer from this call; it returns nothing to the
     * caller.
     */
    fun launchAbadAction(
        context: Context,
        abadViewerData: AbadViewerData,
        abadMetadata: AbadMetadata
    )
}
