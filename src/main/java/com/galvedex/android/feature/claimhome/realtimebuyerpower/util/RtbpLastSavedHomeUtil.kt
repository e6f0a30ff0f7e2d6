package com.galvedex.android.feature.claimhome.realtimebuyerpower.util

/**
 * Utility class for storing the most recent rtbp home that was saved. This utility class ensures that when rtbp
 * sessions happen the displayed home is correct.
 */
object RtbpLastSavedHomeUtil {
    private var lastSavedHomeZpid: String? = null
    private var lastSavedHomeHdp: String? = null

    fun getMostRecentlySavedHome(sessionHdp: String?): String? {
        // A null or changed session discards the saved zpid, so it only survives repeated calls
        // with the same session.
        if (sessionHdp == null || sessionHdp != lastSavedHomeHdp) {
            lastSavedHomeZpid = null
        }
        // Recording the session here means the first call for a new session always returns null.
        lastSavedHomeHdp = sessionHdp
        return lastSavedHomeZpid
    }

    fun setMostRecentlySavedHome(claimedHomeZpid: String) {
        lastSavedHomeZpid = claimedHomeZpid
    }
}
