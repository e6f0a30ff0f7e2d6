package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.webservices.api.ApiResponse
import com.squareup.anvil.annotations.ContributesTo

/**
 * The saved homes of the tags list from the home tracker (in [homeTrackerFilter]'s order), and the
 * zpids whose saved state changed since; scoped to the activity.
 */
class SavedHomesTrackerViewModel : ViewModel(),
    HomeTrackerApi.IHomeTrackerApiCallback, SavedHomesListener {

    /** Entry point on the app component for what the default view model factory can't pass in. */
    @ContributesTo(AppScope::class)
    interface SavedHomesTrackerInjector {
        fun homeTrackerApi(): HomeTrackerApi
        fun favoriteHomeManager(): FavoriteHomeManagerInterface
    }

    private val injector = Injector.injector(ZillowBaseApplication.getInstance(), SavedHomesTrackerInjector::class.java)

    private val homeTrackerApi = injector.homeTrackerApi()

    private val favoriteHomeManager = injector.favoriteHomeManager()

    /** The saved homes; loading and error resources keep the last homes received. */
    val trackedHomes = MutableLiveData<Resource<HomeTrackerContainer, HomeTrackerApiError>>()

    /** The zpids of homes saved or unsaved since the list was loaded. */
    val saveHomeStateChange = MutableLiveData<List<Int>?>()

    /** A new filter or sort reloads the list. */
    var homeTrackerFilter = HomeTrackerFilter()
        set(value) {
            field = value
            refresh(true)
        }

    init {
        favoriteHomeManager.addListener(this)
    }

    /** Loads the list; without [force] only when nothing was loaded yet. */
    fun refresh(force: Boolean) {
        if (!force && trackedHomes.value?.data != null) {
            return
        }
        homeTrackerApi.getHomeTrackerList(
            HomeTrackerApi.HomeTrackerApiInput(sortOrder = homeTrackerFilter.sort, justMine = homeTrackerFilter.justMine),
            this,
        )
    }

    override fun onApiCallStart(input: HomeTrackerApi.HomeTrackerApiInput) {
        trackedHomes.postValue(Resource.loading(trackedHomes.value?.data, null))
    }

    override fun onApiCallEnd(input: HomeTrackerApi.HomeTrackerApiInput, response: ApiResponse<HomeTrackerContainer, HomeTrackerApiError>) {
        val homes = response.response
        trackedHomes.postValue(
            if (homes != null) Resource.success(homes, null)
            else Resource.error(trackedHomes.value?.data, response.error?.error),
        )
    }

    private fun postChanged(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?) {
        if (savedHomesType == SavedHomesType.FAVORITE) {
            saveHomeStateChange.postValue(idList?.mapNotNull { (it as? HomeMapItemId)?.zpid })
        }
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) = Unit

    override fun onSavedHomesReady(savedHomes: MappableItemContainerInterface?, savedHomesType: SavedHomesType) = Unit

    override fun onSavedHomesAdded(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) =
        postChanged(idList, savedHomesType)

    override fun onSavedHomesRemoved(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?) =
        postChanged(idList, savedHomesType)

    override fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction?, errorCode: Int) = Unit

    override fun onCleared() {
        favoriteHomeManager.removeListener(this)
    }
}
