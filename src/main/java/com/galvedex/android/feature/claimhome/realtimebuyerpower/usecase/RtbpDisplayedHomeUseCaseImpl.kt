/*
 * Chooses which claimed home's equity figures to show. It takes the first claimed home from the
 * repository and, if one exists, asks for the persisted entity under the zpid remembered from a
 * save in this session, or else under that first home's zpid. When nothing is stored, it builds a
 * fresh, unsaved entity from the first home's estimate and last sale.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase

import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeEntity
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.webservices.ZillowWebServiceClient
import java.util.Calendar

open class RtbpDisplayedHomeUseCaseImpl(
    private val rtbpLastSavedHomeUtil: RtbpLastSavedHomeUtil,
    private val claimedHomeRepository: ClaimedHomeRepository,
    private val rtbpPersistenceManager: RtbpPersistenceManager
) : RtbpDisplayedHomeUseCase {

    override suspend fun getDisplayedRtbpHome(sessionHdp: String?): RtbpHomeEntity? {
        // This call also forgets the remembered zpid when sessionHdp is null or differs from the
        // previous call's value, so only a save made under the same session value is returned.
        val mostRecentZpid = rtbpLastSavedHomeUtil.getMostRecentlySavedHome(sessionHdp)
        val claimedHomesList = claimedHomeRepository.getRtbpClaimedHomes(true)
        // With no claimed homes the result is null, even if a zpid was remembered.
        val mainHome = claimedHomesList.firstOrNull() ?: return null

        val zpidToRequest = mostRecentZpid ?: mainHome.zpid.toString()
        val persistedMainHome = rtbpPersistenceManager.getRtbpHomeEntity(zpidToRequest)

        // If the remembered zpid has nothing stored, this falls back to the first home, not to the
        // remembered one.
        return persistedMainHome ?: toRtbpHomeEntity(mainHome)
    }

    private fun toRtbpHomeEntity(home: RtbpClaimedHome?): RtbpHomeEntity? {
        if (home != null) {
            val estimatedValue = home.zestimate
            // One reading of the clock serves as both the estimation's current time and the entity
            // timestamp, so the two match.
            val calendar = Calendar.getInstance()
            val estimationResult = EquityEstimationCalculatorUtil.INSTANCE.calculateEquityEstimation(
                estimatedValue.toDouble(), home.lastSoldDate, calendar.timeInMillis, home.lastSoldPrice
            )

            // Entities built here are not stored; they carry the signed-in user's id and the time
            // they were made, as stored ones do.
            return RtbpHomeEntity(
                claimedHomeZpid = home.zpid,
                claimedHomeMarketValue = estimationResult.marketValue,
                claimedHomeSellingCosts = estimationResult.sellingCosts,
                claimedHomeRemainingMortgage = estimationResult.remainingMortgage,
                zuid = ZillowWebServiceClient.getZillowId().orEmpty(),
                timestamp = calendar.timeInMillis
            )
        }
        return null
    }
}
