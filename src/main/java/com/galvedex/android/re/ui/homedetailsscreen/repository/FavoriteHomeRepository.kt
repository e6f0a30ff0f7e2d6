/*
 * initialize stores the id, seeds a new flow with the manager's current answer and registers the
 * listener. Each ready, added or removed callback asks isFavorite again for that id, whatever ids
 * the callback carries. onCleared unregisters the listener and drops both the id and the flow.
 * observeFavoriteHomeStatus returns null before initialize and after onCleared.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows whether one listing is among the user's saved homes, as the app's saved homes manager
 * reports it.
 */
class FavoriteHomeRepository(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    private var listingId: MappableItemID? = null

    /**
     * A StateFlow skips a value equal to the current one, so a refresh that finds the same state
     * emits nothing.
     */
    private var favoriteFlow: MutableStateFlow<Boolean>? = null

    private val savedHomesListener = object : SaveHomeManagerInterface.SavedHomesListener {
        override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) = Unit

        // Request starts and errors leave the flow unchanged; only these three callbacks re-query.
        override fun onSavedHomesReady(savedHomes: MappableItemContainerInterface?, savedHomesType: SavedHomesType) = refresh()

        override fun onSavedHomesAdded(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) = refresh()

        override fun onSavedHomesRemoved(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) = refresh()

        override fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction?, errorCode: Int) = Unit
    }

    /** Starts following [listingId]; its current saved state is the flow's first value. */
    fun initialize(listingId: MappableItemID) {
        this.listingId = listingId
        // Each initialize makes a new flow, so collectors of an earlier flow get no further
        // updates.
        favoriteFlow = MutableStateFlow(favoriteHomeManager.isFavorite(listingId))
        favoriteHomeManager.addListener(savedHomesListener)
    }

    /** The listing's saved state; null before [initialize]. */
    fun observeFavoriteHomeStatus(): StateFlow<Boolean>? = favoriteFlow

    fun onCleared() {
        favoriteHomeManager.removeListener(savedHomesListener)
        // Once the id is null, a late callback makes refresh return without touching anything.
        favoriteFlow = null
        listingId = null
    }

    private fun refresh() {
        // This guard covers callbacks that arrive before initialize or after onCleared.
        val id = listingId ?: return
        favoriteFlow?.value = favoriteHomeManager.isFavorite(id)
    }
}
