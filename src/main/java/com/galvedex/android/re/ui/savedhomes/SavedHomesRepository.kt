/*
 * Bridges the favorite-home and saved-search managers to coroutine flows by registering as a
 * listener on both. It republishes favorite-home results, their map boundary and the favorite
 * search's new-result count as shared-flow emissions launched on the app-wide scope. Of these,
 * only the count leaves the class, through notificationsCount.
 */
package com.galvedex.android.re.ui.savedhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.ZillowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@ContributesBinding(boundType = SavedHomesNotificationsModel::class, scope = AppScope::class)
internal class SavedHomesRepository(
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    savedSearchManager: SavedSearchManager,
    private val appCoroutineScope: CoroutineScope
) : SaveHomeManagerInterface.SavedHomesListener,
    SaveSearchManagerInterface.SavedSearchManagerListener,
    SavedHomesNotificationsModel {
    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val favoriteHomesMappableItemContainer =
        MutableSharedFlow<Resource<MappableItemContainerInterface, ZillowError>>()
    /**
     * Carries the boundary of the latest favorite-home container, and is emitted only when that
     * boundary is non-null.
     */
    private val rect = MutableSharedFlow<ZGeoRect>()

    private val _savedHomeNotifications: MutableSharedFlow<Int> =
        MutableSharedFlow()

    /**
     * Without replay, a collector sees only counts emitted after it subscribes, so the starting
     * count from init is lost if nothing is collecting yet.
     */
    override val notificationsCount: Flow<Int> =
        _savedHomeNotifications.asSharedFlow()

    init {
        // Registration comes before the data request so that the resulting ready or error callback
        // reaches this object.
        favoriteHomeManagerInterface.addListener(this)
        favoriteHomeManagerInterface.updateFavoriteHomes(null)
        favoriteHomeManagerInterface.requestSavedHomesData()

        savedSearchManager.addManagerListener(this)
        val cachedSavedSearch = savedSearchManager.getCachedSavedSearchList()
        val favoriteSavedSearch = cachedSavedSearch.getFavoriteSearch()
        // emit is a suspend function, so it is launched in the scope rather than called from init;
        // a missing favorite search gives 0.
        appCoroutineScope.launch {
            _savedHomeNotifications.emit(favoriteSavedSearch?.newResultCount ?: 0)
        }
    }

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
        action: SaveHomeManagerInterface.SavedHomeAction?
    ) {
        // Only favorite-type changes trigger a refetch. Any other or null type maps to null, and
        // the safe call skips the request.
        val manager = if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            favoriteHomeManagerInterface
        } else {
            null
        }
        manager?.requestSavedHomesData()
    }

    /**
     * Removal refetches the whole favorite list the same way as an add, ignoring idList and
     * action.
     */
    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
        action: SaveHomeManagerInterface.SavedHomeAction?
    ) {
        val manager = if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            favoriteHomeManagerInterface
        } else {
            null
        }
        manager?.requestSavedHomesData()
    }

    /**
     * A request start publishes no loading state.
     */
    override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) = Unit

    override fun onSavedHomesError(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction?,
        errorCode: Int
    ) {
        // Errors for other types are dropped. errorCode is not passed on, and the resource carries
        // null data and a null error.
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            appCoroutineScope.launch {
                favoriteHomesMappableItemContainer.emit(Resource.error(null, null))
            }
        }
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainerInterface?,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            // Success and boundary share one coroutine, so the boundary always follows its
            // container. A null container still emits success, with null data and no boundary.
            appCoroutineScope.launch {
                favoriteHomesMappableItemContainer.emit(Resource.success(savedHomes, null))
                savedHomes?.boundary?.let { rect.emit(it) }
            }
        }
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // Each update replaces the count. A favorite search with 5 new results emits 5, while a
        // null list or no favorite search emits 0.
        val favoriteSearch = savedSearchList?.getFavoriteSearch()
        appCoroutineScope.launch {
            _savedHomeNotifications.emit(favoriteSearch?.newResultCount ?: 0)
        }
    }
}
