package com.galvedex.android.ui.base.managers.savehome.claimhome

import com.galvedex.android.data.HomeInfoContainer

/**
 * A listener of claimed home info updates.
 *
 */
interface ClaimedHomeInfoListener {
    /**
     * Notify the listener to refresh the claimed home views.
     *
     * @param claimedHomeInfoContainer The HomeInfoContainer containing views the listener should refresh.
     */
    fun onClaimedHomeInfoLoaded(claimedHomeInfoContainer: HomeInfoContainer)
}
