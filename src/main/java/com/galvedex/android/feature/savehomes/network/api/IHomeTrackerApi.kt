/*
 * Declares the single call for fetching a tracked home; implementations may return null instead of
 * a cancel handle.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.webservices.api.ICancellableApi

interface IHomeTrackerApi {
    fun getTrackedHome(
        input: HomeTrackerApi.HomeTrackerPropertyApiInput,
        callback: HomeTrackerApi.IHomeTrackerPropertyApiCallback
    ): ICancellableApi?
}
