package com.galvedex.android.ui.base.managers.savehome.favorite

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback

/**
 * The user's saved (favorite) homes: the local list of saved ids, kept in step with the server,
 * and the muted-notification state of each saved home.
 */
interface FavoriteHomeManagerInterface : SaveHomeManagerInterface {

    /** Ids of every saved home. */
    val favoriteIds: Array<MappableItemID>

    val favoriteCount: Int

    fun isFavorite(zpid: Int): Boolean

    fun isFavorite(id: MappableItemID): Boolean

    /** Drops the ids from the local list (the server is not told) and notifies the listeners. */
    fun removeHomes(idList: Array<MappableItemID>)

    /** Downloads the server's list of saved homes; does nothing while the user is signed out. */
    fun updateFavoriteHomes(callback: IFavoritePropertyApiCallback?)

    /** Saves the home, asking the user to sign in first through [activity] when needed. */
    fun saveFavoriteHomeId(homeId: MappableItemID, activity: FragmentActivity?, callback: IFavoritePropertyApiCallback?)

    fun saveFavoriteHome(
        id: MappableItemID,
        activity: FragmentActivity?,
        callback: IFavoritePropertyApiCallback?,
        onLoginEndHandler: ((Boolean) -> Unit)? = null,
    )

    fun removeFavoriteHome(
        id: MappableItemID,
        activity: Activity?,
        callback: IFavoritePropertyApiCallback?,
        onLoginEndHandler: ((Boolean) -> Unit)? = null,
    )

    /** Removes the homes from the saved list on the server and then locally. */
    fun removeFavoriteHomeList(idList: Array<MappableItemID>, callback: IFavoritePropertyApiCallback?)

    /** Stops notifications about the saved home; kept across restarts. */
    fun muteFavoriteHomeNotification(zpid: Int)

    fun isMuted(zpid: Int): Boolean
}
