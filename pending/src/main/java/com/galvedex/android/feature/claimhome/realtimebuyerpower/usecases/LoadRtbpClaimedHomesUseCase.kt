package com.galvedex.android.feature.claimhome.realtimebuyerpower.usecases

import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpEligibleClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * LoadRtbpClaimedHomesUseCase is a use case that will map the user's claimed homes to [RtbpClaimedHome] and
 * return the mapped list to the caller.
 */
internal class LoadRtbpClaimedHomesUseCase(
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val eligibleClaimedHomesMapper: RtbpEligibleClaimedHomesMapper
) : SaveHomeManagerInterface.SavedHomesListener {

    /**
     * Callback through which the mapped claimed homes reach the caller of this use case.
     */
    interface OnClaimedHomesLoadedListener {
        fun onClaimedHomesLoaded(claimedHomes: List<RtbpClaimedHome>)
    }

    /**
     * Only the most recent listener passed to invoke is kept.
     */
    private var claimedHomesLoadedListener: OnClaimedHomesLoadedListener? = null

    /**
     * Replaces any earlier listener before asking for data, so a response to an earlier request
     * goes to the newest listener. The use case stays registered with the manager only until that
     * response arrives, so the manager does not keep it or its caller alive.
     */
    operator fun invoke(claimedHomesLoadedListener: OnClaimedHomesLoadedListener) {
        this.claimedHomesLoadedListener = claimedHomesLoadedListener
        claimedHomesManager.addClaimedHomesListener(this)
        claimedHomesManager.requestClaimHomeData()
    }

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) {
        // no op
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) {
        // no op
    }

    override fun onSavedHomesError(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction,
        errorCode: Int
    ) {
        // no op
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {
        // no op
    }

    /**
     * The first ready event after invoke is mapped and delivered, whatever savedHomesType it
     * carries, and ends the registration.
     */
    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        claimedHomesManager.removeClaimedHomesListener(this)
        // Maps against the manager's current claimed-home info at the moment the saved homes
        // arrive.
        claimedHomesLoadedListener?.onClaimedHomesLoaded(
            this.eligibleClaimedHomesMapper.mapToEligibleClaimedHomes(
                savedHomes,
                claimedHomesManager.getClaimedHomeInfoContainer()
            )
        )
    }

}
