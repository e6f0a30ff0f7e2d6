package com.galvedex.android.feature.savehomes.manager

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback

/**
 * The home tracker's store of the user's saved homes, keyed by zpid. Listeners get the usual
 * [SaveHomeManagerInterface] callbacks with [SaveHomeManagerInterface.SavedHomesType.FAVORITE].
 */
interface HomeTrackerSaveHomesInterface : SaveHomeManagerInterface {

    /** Zpids of the saved homes, as the server last listed them. */
    val savedZpids: Set<Int>

    fun isSaved(zpid: Int): Boolean

    /** Downloads the list of saved zpids; does nothing while the user is signed out. */
    fun fetchSavedHomes(callback: IFavoritePropertyApiCallback?)

    /**
     * Saves the homes on the server. A signed-out user is asked to sign in through [activity]
     * first (nothing is saved without one); [onLoginEnd] then hears whether the sign-in succeeded.
     */
    fun saveHomes(
        zpids: List<Int>,
        activity: FragmentActivity?,
        callback: IFavoritePropertyApiCallback?,
        onLoginEnd: ((Boolean) -> Unit)?,
    )

    /** Removes the homes from the saved list on the server, then locally. */
    fun unsaveHomes(zpids: List<Int>, callback: IFavoritePropertyApiCallback?)

    /** Drops the homes from the local list only; the server is not told. */
    fun forgetHomes(zpids: List<Int>)

    /** Stops notifications about the saved home; kept across restarts. */
    fun muteNotifications(zpid: Int)

    fun isMuted(zpid: Int): Boolean
}
