package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence

import com.galvedex.android.webservices.ZillowWebServiceClient

import java.util.Date

/**
 * An implementation of the [RtbpPersistenceManager] whereby we use room as the back end storage mechanism.
 */
class RtbpPersistenceManagerImpl(
    private val zillowWebServiceClient: ZillowWebServiceClient,
    private val rtbpHomeDatabase: RtbpHomeDatabase
) : RtbpPersistenceManager {

    override suspend fun storeRtbpHome(
        claimedHomeZpid: String,
        claimedHomeMarketValue: Int,
        claimedHomeSellingCosts: Int,
        claimedHomeRemainingMortgage: Int
    ) {

        // Only persist data if we have a zillow id to properly store it in a locally scoped manner.
        ZillowWebServiceClient.getZillowId() ?: return

        // Remove anything to limit what we store in our DB at any particular time.
        // @see [RtbpHomeDao]
        rtbpHomeDatabase.rtbpHomeDao().deleteEntriesIfOverLimit()

        // The entity takes its zuid from the same zillowId that was checked for null above.
        with(
            RtbpHomeEntity(
                claimedHomeZpid = claimedHomeZpid,
                claimedHomeMarketValue = claimedHomeMarketValue,
                claimedHomeSellingCosts = claimedHomeSellingCosts,
                claimedHomeRemainingMortgage = claimedHomeRemainingMortgage,
                zuid = ZillowWebServiceClient.getZillowId(),
                timestamp = Date().time
            )
        ) {
            // Pruning runs before this insert, so the table can briefly hold one row over the
            // limit.
            rtbpHomeDatabase.rtbpHomeDao().insertHomeEntity(this)
        }
    }

    override suspend fun getRtbpHomeEntity(claimedHomeZpid: String?): RtbpHomeEntity? {

        // With no zpid there is nothing to look up, so this returns null without querying.
        claimedHomeZpid ?: return null

        val maybeEntity =
            rtbpHomeDatabase.rtbpHomeDao().findByClaimedHomeZpid(claimedHomeZpid)

        // Only rows stored under the current user's id are returned, and a row left by another
        // user reads as missing.
        return if (maybeEntity?.zuid == ZillowWebServiceClient.getZillowId()) {
            maybeEntity
        } else {
            null
        }
    }
}
