package com.galvedex.android.ui.base.managers.savehome.claimhome

import android.app.Activity
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZGeoPoint

/**
 * The ClaimHomeManager governs the behavior and state of the app in regards to claiming a home and home
 * ownership
 *
 */
interface ClaimHomeManagerInterface : SaveHomeManagerInterface {
    /**
     * Listener to be notified following a delete action for a claimed home
     */
    interface DeleteClaimedHomeListener {
        /**
         * Notify the listener that the delete/clear claim for a home has completed.
         */
        fun onClaimedHomeDeleted()
    }

    /**
     * Determines whether or not the claimed home information for the given home or apt id is confirmed or verified.
     *
     * @param mappableItemID The id of the home or apt.
     * @return Whether the given home or apt is confirmed or verified.
     */
    fun isConfirmedOrVerifiedClaimed(mappableItemID: MappableItemID): Boolean

    /**
     * Determines whether or not the claimed home information for the given home or apt id is confirmed or verified.
     *
     * @param mappableItem The home or apt mappable item
     * @return Whether the given home or apt is confirmed or verified.
     */
    fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean

    /**
     * Determines whether or not the claimed home information for the given home or apt id is confirmed.
     *
     * @param mappableItem The home or apt mappable item
     * @return Whether the given home or apt is confirmed.
     */
    fun isConfirmedClaimed(mappableItem: MappableItem?): Boolean

    /**
     * Determines whether or not the claimed home information for the given home or apt id is verified.
     *
     * @param mappableItem The home or apt mappable item
     * @return Whether the given home or apt is verified.
     */
    fun isVerifiedClaimed(mappableItem: MappableItem?): Boolean

    /**
     * Returns a list of ids corresponding to claimed homes that have had their claimed home state
     * either confirmed or verified.
     */
    @Throws(UserNotLoggedInException::class)
    fun getConfirmedOrVerifiedClaimedZpids(): Array<MappableItemID>

    /**
     * Retrieve the number of homes that are claimed and either confirmed or verified.
     */
    @Throws(UserNotLoggedInException::class)
    fun getConfirmedOrVerifiedHomeCount(): Int

    /**
     *
     * Returns the HomeInfoContainer corresponding to the set of claimed homes.
     */
    fun getClaimedHomeInfoContainer(): HomeInfoContainer?

    /**
     * Requests a claimed home data update from the server.
     */
    fun requestClaimHomeData()

    /**
     * Invalidate the user claimed home information.
     */
    fun invalidateClaimedHomeData()

    /**
     * force refresh the user claimed home information
     */
    fun updateClaimHomeData()
    /**
     * Explicit claim made by the user from an activity; fails when the user is not logged in, the
     * home is already claimed, or it cannot be claimed.
     */
    @Throws(UserNotLoggedInException::class, PropertyAlreadyClaimedException::class, PropertyCannotBeClaimedException::class)
    fun addConfirmedClaimedHome(mappableItem: MappableItem?, activity: Activity)
    /**
     * Inferred claim with an optional subtype; shares the same failure cases as a confirmed claim,
     * so callers must catch all three exceptions.
     */
    @Throws(PropertyAlreadyClaimedException::class, UserNotLoggedInException::class, PropertyCannotBeClaimedException::class)
    fun addInferredClaimedHome(mappableItem: MappableItem?, implicitClaimSubtype: ClaimedHomeData.ClaimedHomeSubType)

    /**
     * Determines whether the given home is claimed through the listing agent.
     *
     * @param mappableItem The home or apt mappableItem
     */
    fun isListingAgentClaimed(mappableItem: MappableItem?): Boolean

    /**
     * Delete the mark indicating that the given home is claimed if the given home or apt was confirmed
     * as claimed by a user inside the app.
     *
     * @param mappableItem The home or apt mappableItem
     * @param activity The activity from which the delete is started.
     */
    @Throws(UserNotLoggedInException::class, InvalidPropertyClaimTypeException::class)
    fun deleteConfirmedClaimedHome(mappableItem: MappableItem?, activity: Activity)

    /**
     * Add a listener for when the content to be displayed in the
     * [HomeInfoContainer] for claimed homes changes.
     *
     * @param listener The listener to add.
     */
    fun addClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener)

    /**
     * Remove a listener for when the content to be displayed in the
     * [HomeInfoContainer] for claimed homes changes.
     *
     * @param listener The listener to remove.
     */
    fun removeClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener)

    /**
     * Add a listener to be notified when a claimed home has been deleted.
     */
    fun addDeleteClaimedHomeListener(listener: DeleteClaimedHomeListener)

    /**
     * Remove a listener added with [addDeleteClaimedHomeListener].
     */
    fun removeDeleteClaimedHomeListener(listener: DeleteClaimedHomeListener)

    /**
     * Determines whether the given home was claimed from the app.
     *
     * @param mappableItem The home or apt mappableItem
     */
    fun isClaimedFromApp(mappableItem: MappableItem?): Boolean

    /**
     * Add the claimed home id from other app to claimedhome property in the user data
     * @param zpid
     */
    @Throws(UserNotLoggedInException::class)
    fun addHomeClaimedFromApp(zpid: Int)

    /**
     * Resynchronize the set of locally saved home ids with the set of those reported by the
     * server.
     */
    @Throws(UserNotLoggedInException::class)
    fun synchronizeClaimedHomesFromServer()

    /**
     * Sets the claimed homes from server.
     *
     * @param claimedHomes the claimed home map
     * @param savedHomeAction the SavedHomeAction enum
     */
    fun setClaimedHomesFromServer(claimedHomes: Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>?, savedHomeAction: SaveHomeManagerInterface.SavedHomeAction)

    /**
     * Add a listener for callbacks on content updates to [HomeInfoContainer] displayed on UI.
     *
     * @param listener The listener.
     */
    fun addClaimedHomesListener(listener: SaveHomeManagerInterface.SavedHomesListener)

    /**
     * Removes the listener from being notified when changes to the home save status occurs.
     *
     * @param listener The listener.
     */
    fun removeClaimedHomesListener(listener: SaveHomeManagerInterface.SavedHomesListener)

    /**
     * Add a home to claimed homes as an agent implicit claim.
     *
     * @param mappableItem The mappableItem corresponding to the home to mark as claimed.
     */
    @Throws(PropertyCannotBeClaimedException::class, UserNotLoggedInException::class, PropertyAlreadyClaimedException::class)
    fun addAppAgentImplicitClaim(mappableItem: MappableItem?): Boolean

    /**
     * Add a home to claimed homes as a favorite implicit claim.
     * @param mappableItem The mappableItem corresponding to the home to mark as claimed
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    fun addAppFavoriteImplicitClaim(mappableItem: MappableItem?): Boolean

    /**
     * Add a home to claimed homes as a time of day implicit claim.
     * @param mappableItem The mappableItem corresponding to the home to mark as claimed
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    fun addAppTimeOfDayImplicitClaim(mappableItem: MappableItem?): Boolean

    /**
     * Add a home to claimed homes based on the device location
     * (last known location at time of call)
     *
     * @param mappableItem The mappableItem corresponding to the home to mark as claimed
     * @param lastKnownLocation last known device location at time of call
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class, PropertyAlreadyClaimedException::class)
    fun addAppLocationImplicitClaim(mappableItem: MappableItem?, lastKnownLocation: ZGeoPoint?): Boolean
}
