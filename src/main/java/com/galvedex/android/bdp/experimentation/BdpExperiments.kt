package com.galvedex.android.bdp.experimentation

/**
 * The building details page's experiments.
 */
interface BdpExperiments {
    /** Whether the building page shows its costs and fees natively, for a condo or a Greystar building. */
    suspend fun isCostsAndFeesEnabled(isCondo: Boolean, isGreyStar: Boolean): Boolean

    /** Whether the building page is the hub-and-spoke page. */
    suspend fun isHubAndSpokeEnabled(): Boolean

    /** Whether a Pinnacle building shows its Pinnacle listing attribution. */
    suspend fun isPinnacleEnabled(): Boolean
}
