package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Each call reads the repository again and nothing is cached here, so two calls may see different
 * lists.
 */
@StabilityInferred(parameters = 0)
class ConfirmedOrVerifiedClaimedHomeUseCase(private val claimedHomesApiDataRepository: ClaimedHomesApiDataRepository) {
    /**
     * @return whether or not the user has a home in a confirmed or verified state
     */
    suspend fun hasConfirmedOrVerifiedHomes(): Boolean =
        getConfirmedOrVerifiedClaimHomeList().isNotEmpty()

    /**
     * @return the claimed homes that are in a confirmed or verified state
     */
    suspend fun getConfirmedOrVerifiedClaimHomeList(): List<ClaimedHomeData> =
        filterConfirmedOrVerified(claimedHomesApiDataRepository.getClaimedHomeDataList())

    /**
     * Unlike the suspend version, this reads the list through the blocking repository call and so
     * blocks the calling thread.
     */
    @Deprecated("To be removed and replaced with suspend version after ClaimHomeConfirmationTest is converted to 'top-down'", replaceWith = ReplaceWith("hasConfirmedOrVerifiedHomes()"))
    fun hasConfirmedOrVerifiedHomesSynchronous(): Boolean =
        filterConfirmedOrVerified(claimedHomesApiDataRepository.getClaimedHomeDataListSynchronous()).isNotEmpty()

    /**
     * @return whether or not the home is in a confirmed or verified state
     */
    @Deprecated("To be removed and replaced with suspend version when such is available.", replaceWith = ReplaceWith("None available yet"))
    fun isConfirmedOrVerifiedSynchronous(mappableItem: MappableItem?): Boolean =
        findConfirmedOrVerifiedItem(claimedHomesApiDataRepository.getClaimedHomeDataListSynchronous(), mappableItem) != null

    /**
     * Filter the claimed homes receiving only the ones in 'confirmed' or 'verified' state
     */
    private fun filterConfirmedOrVerified(claimedHomeList: List<ClaimedHomeData>): List<ClaimedHomeData> =
        claimedHomeList
            .filter { it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED || it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED }

    /**
     * Only a HomeMapItem carries a zpid, so any other item, or null, counts as not claimed. The
     * first home whose zpid matches and whose state is confirmed or verified is returned; a
     * matching zpid in another state is skipped.
     */
    private fun findConfirmedOrVerifiedItem(claimedHomesList: List<ClaimedHomeData>, mappableItem: MappableItem?): ClaimedHomeData? =
        if (mappableItem is HomeMapItem) claimedHomesList.find { it.zpid == mappableItem.zpid && (it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED || it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED) }
        else null
}
