package com.galvedex.android.re.ui.viewmodel

import android.app.Application
import android.support.v4.app.Fragment
import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.savedhomes.SavedHomesNotificationsModel
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.webservices.ZillowError

/**
 * State behind the Saved Homes tab, scoped to the activity so the tab host, the saved homes list
 * and map, and the search map share one instance: the user's saved (favorite) homes and the count
 * of saved homes updates shown on the tab.
 */
class SavedHomesViewModel(application: Application) : AndroidViewModel(application),
    SaveHomeManagerInterface.SavedHomesListener, HomesViewModelInterface {

    /** Entry point on the app component for what the default view model factory can't pass in. */
    @ContributesTo(AppScope::class)
    interface SavedHomesViewModelInjector {
        fun favoriteHomeManager(): FavoriteHomeManagerInterface
        fun savedHomesNotificationsModel(): SavedHomesNotificationsModel
    }

    private val injector = Injector.injector(application, SavedHomesViewModelInjector::class.java)

    private val favoriteHomeManager: FavoriteHomeManagerInterface = injector.favoriteHomeManager()

    /**
     * Number of new results on the user's favorite homes search not yet seen, for the tab's gleam.
     * Only counts published while someone observes are delivered.
     */
    val favoriteUpdates: LiveData<Int?> = injector.savedHomesNotificationsModel().notificationsCount.asLiveData()

    /** The saved homes; loading and error resources keep the last homes received. */
    val favoriteHomesData = MutableLiveData<Resource<MappableItemContainer, ZillowError>>()

    /** The saved homes as the older saved homes map (re.ui.savedhomes.SavedHomesMapFragmentK) reads them. */
    private val mapHomes = android.arch.lifecycle.MutableLiveData<com.galvedex.android.viewmodel.Resource<MappableItemContainer, ZillowError>>()
    private val filter = android.arch.lifecycle.MutableLiveData<HomeSearchFilter>()

    override val homes: android.arch.lifecycle.LiveData<com.galvedex.android.viewmodel.Resource<MappableItemContainer, ZillowError>>
        get() = mapHomes

    override fun getFilter(): android.arch.lifecycle.MutableLiveData<HomeSearchFilter> = filter

    override fun setFilter(newFilter: HomeSearchFilter) {
        filter.value = newFilter
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, location: LocationListener) {
        ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(fragment.requireActivity(), requestCode, null, location)
    }

    init {
        favoriteHomeManager.addListener(this)
        updateFavoriteHomes()
    }

    /** Asks the server for the saved homes again; the result arrives through [favoriteHomesData]. */
    fun updateFavoriteHomes() {
        favoriteHomeManager.requestSavedHomesData()
    }

    override fun onCleared() {
        favoriteHomeManager.removeListener(this)
    }

    private fun lastHomes(): MappableItemContainer? = favoriteHomesData.value?.data

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            favoriteHomesData.postValue(Resource.loading(lastHomes(), null))
        }
    }

    override fun onSavedHomesReady(savedHomes: MappableItemContainerInterface?, savedHomesType: SavedHomesType) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            val homes = savedHomes as? MappableItemContainer
                ?: MappableItemContainer(savedHomes?.asSet() ?: emptySet())
            favoriteHomesData.postValue(Resource.success(homes, null))
            mapHomes.postValue(com.galvedex.android.viewmodel.Resource.success(homes, null))
        }
    }

    override fun onSavedHomesAdded(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            updateFavoriteHomes()
        }
    }

    override fun onSavedHomesRemoved(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            updateFavoriteHomes()
        }
    }

    override fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction?, errorCode: Int) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            favoriteHomesData.postValue(Resource.error(lastHomes(), ZillowError("Saved homes request failed", errorCode)))
        }
    }
}
