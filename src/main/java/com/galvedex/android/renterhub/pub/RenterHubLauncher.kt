package com.galvedex.android.renterhub.pub

import android.content.Context

/**
 * Interface for launching RenterHub.
 */
interface RenterHubLauncher {

    /**
     * Launches RenterHub.
     *
     * @param context The Android context used for the launch
     * @param isBackToSearchMap Whether RenterHub is opened with back-to-search-map behavior
     */
    fun launch(
        context: Context,
        isBackToSearchMap: Boolean,
    )
}
