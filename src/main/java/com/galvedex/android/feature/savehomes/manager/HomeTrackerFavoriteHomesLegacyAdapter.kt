/*
 * Serves the old favorites API from the home tracker's store of saved zpids. Listener methods of
 * SaveHomeManagerInterface pass straight to the tracker through Kotlin delegation. Each other call
 * turns item ids into zpids with zpidsOf before calling the tracker. Reads wrap the tracker's
 * current zpids back into home ids.
 */
package com.galvedex.android.feature.savehomes.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback

/**
 * Lets the code written against [FavoriteHomeManagerInterface] use the home tracker's saved homes.
 * Ids that are not home ids (no zpid) are never saved.
 */
class HomeTrackerFavoriteHomesLegacyAdapter(
    private val homeTracker: HomeTrackerSaveHomesInterface,
) : FavoriteHomeManagerInterface, SaveHomeManagerInterface by homeTracker {

    /**
     * Each read builds a new array from the tracker's current set, in the set's iteration order.
     */
    override val favoriteIds: Array<MappableItemID>
        get() = homeTracker.savedZpids.map { HomeMapItemId(it) }.toTypedArray()

    override val favoriteCount: Int
        get() = homeTracker.savedZpids.size

    override fun isFavorite(zpid: Int): Boolean = homeTracker.isSaved(zpid)

    override fun isFavorite(id: MappableItemID): Boolean =
        id is HomeMapItemId && homeTracker.isSaved(id.zpid)

    override fun removeHomes(idList: Array<MappableItemID>) {
        // Drops the homes locally only, so the server's list can bring them back on the next
        // fetch.
        homeTracker.forgetHomes(zpidsOf(idList))
    }

    override fun updateFavoriteHomes(callback: IFavoritePropertyApiCallback?) {
        homeTracker.fetchSavedHomes(callback)
    }

    override fun saveFavoriteHomeId(homeId: MappableItemID, activity: FragmentActivity?, callback: IFavoritePropertyApiCallback?) {
        saveFavoriteHome(homeId, activity, callback, null)
    }

    override fun saveFavoriteHome(
        id: MappableItemID,
        activity: FragmentActivity?,
        callback: IFavoritePropertyApiCallback?,
        onLoginEndHandler: ((Boolean) -> Unit)?,
    ) {
        // The activity and onLoginEnd go through unchanged, so a signed-out user can sign in
        // before anything is saved.
        homeTracker.saveHomes(zpidsOf(arrayOf(id)), activity, callback, onLoginEndHandler)
    }

    override fun removeFavoriteHome(
        id: MappableItemID,
        activity: Activity?,
        callback: IFavoritePropertyApiCallback?,
        onLoginEndHandler: ((Boolean) -> Unit)?,
    ) {
        // Saving and removal share the tracker's unsaveHomes, and removal needs no sign-in prompt.
        homeTracker.unsaveHomes(zpidsOf(arrayOf(id)), callback)
    }

    override fun removeFavoriteHomeList(idList: Array<MappableItemID>, callback: IFavoritePropertyApiCallback?) {
        homeTracker.unsaveHomes(zpidsOf(idList), callback)
    }

    override fun muteFavoriteHomeNotification(zpid: Int) {
        homeTracker.muteNotifications(zpid)
    }

    override fun isMuted(zpid: Int): Boolean = homeTracker.isMuted(zpid)

    /**
     * filterIsInstance drops nulls and any id that is not a home id. For example, [home 5, null,
     * another kind of id] gives [5]. A list with no home ids gives an empty list.
     */
    private fun zpidsOf(ids: Array<out MappableItemID?>): List<Int> =
        ids.filterIsInstance<HomeMapItemId>().map { it.zpid }
}
