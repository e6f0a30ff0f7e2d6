/*
 * Builds two lists of claimed homes from one HomeInfoContainer that it gets from the claim-home
 * manager, and each list is made by its own mapper. getClaimedHomesContainer turns the manager's
 * callback API into a suspend call. It resumes at once with a container the manager already has;
 * otherwise it registers a listener and asks the manager to refresh. getRtbpClaimedHomes can
 * narrow its list to entries whose zpid also appears in the Zo list, and doing so fetches the
 * container a second time.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.zonativelanding.mappers.ZoClaimedHomesMapper
import com.galvedex.android.feature.claimhome.zonativelanding.models.ZoClaimedHome
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimedHomeInfoListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ClaimedHomeRepositoryImpl(
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val rtbpClaimedHomesMapper: RtbpClaimedHomesMapper,
    private val zoClaimedHomesMapper: ZoClaimedHomesMapper
) : ClaimedHomeRepository {

    /**
     * With the flag false, the mapper output comes back unchanged. With it true, only Rtbp entries
     * whose zpid is among the Zo zpids are kept, in their original order: Rtbp zpids [1, 2, 3] and
     * Zo zpids [3, 1] give [1, 3].
     */
    override suspend fun getRtbpClaimedHomes(filterOnZoCandidates: Boolean): List<RtbpClaimedHome> {
        val rtbpClaimedHomes = rtbpClaimedHomesMapper.map(getClaimedHomesContainer())
        if (!filterOnZoCandidates) return rtbpClaimedHomes

        // This goes through getClaimedHomesContainer again. If the manager still has no container,
        // that means another listener and another refresh request.
        val zoClaimedHomes = getZoClaimedHomes().map { it.zpid }
        return rtbpClaimedHomes.filter { it.zpid in zoClaimedHomes }
    }

    override suspend fun getZoClaimedHomes(): List<ZoClaimedHome> =
        zoClaimedHomesMapper.map(getClaimedHomesContainer())

    // Uses the already loaded container, otherwise waits for the manager to load it.
    private suspend fun getClaimedHomesContainer(): HomeInfoContainer =
        suspendCancellableCoroutine { continuation ->
            val claimedHomeInfoContainer = claimedHomesManager.getClaimedHomeInfoContainer()
            // A null container or an already inactive continuation both take the listener path
            // below.
            if (claimedHomeInfoContainer != null && continuation.isActive) {
                continuation.resume(claimedHomeInfoContainer)
            } else {
                claimedHomesManager.addClaimedHomeInfoContainerListener(object : ClaimedHomeInfoListener {
                    override fun onClaimedHomeInfoLoaded(claimedHomeInfoContainer: HomeInfoContainer) {
                        // Resuming a CancellableContinuation twice throws, and isActive turns
                        // false after the first resume. This guard therefore ignores later
                        // callbacks and callbacks that arrive after cancellation.
                        if (continuation.isActive) {
                            continuation.resume(claimedHomeInfoContainer)
                        }
                    }
                })
                // The refresh is requested only after the listener is registered, so a load that
                // finishes during this call still reaches the listener.
                claimedHomesManager.updateClaimHomeData()
            }
        }
}
