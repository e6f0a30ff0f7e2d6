/*
 * Exposes home-search state to the map screen as LiveData: the mappable homes, the active search
 * filter, and whether an update is pending. Initial values are read synchronously from the manager
 * singletons, then kept current through their listener callbacks until the view model is cleared.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser

class RealEstateMapViewModel(
        private val updateManager: HomeUpdateManager = HomeUpdateManager.getInstance(),
        private val filterManager: SearchFilterManager = SearchFilterManager.getInstance(),
        private val locationManager: ZillowLocationManager = ZillowLocationManager.getInstance()
    ) : ViewModel(), HomeUpdateManager.HomeUpdateManagerListener, SearchFilterManagerInterface.SearchFilterManagerListener {

    private val homes = MutableLiveData<MappableItemContainer>()
    private val filter = MutableLiveData<HomeSearchFilter>()
    private val updatePending = MutableLiveData<Boolean>()

    /**
     * setValue must run on the main thread, so this view model must be created there. The
     * callbacks below use postValue, which accepts any thread but keeps only the latest value when
     * several are posted before the main thread runs.
     */
    init {
        homes.value = updateManager.getMappableItems()
        filter.value = filterManager.filter
        updatePending.value = false

        updateManager.addHomeUpdateListener(this)
        filterManager.addSearchFilterManagerListener(this)
    }

    /**
     * Removes the same two listeners added in init, so the singletons stop holding this view
     * model.
     */
    override fun onCleared() {
        updateManager.removeHomeUpdateListener(this)
        filterManager.removeSearchFilterManagerListener(this)
        super.onCleared()
    }

    override fun onHomesUpdateStart() {
        updatePending.postValue(true)
    }

    /**
     * Pending is cleared and the homes are re-read from the manager whatever the status or cache
     * flag.
     */
    override fun onHomesUpdateEnd(status: Int, isCached: Boolean) {
        updatePending.postValue(false)
        homes.postValue(updateManager.getMappableItems())
    }

    override fun onHomesUpdateClear() {

    }

    override fun onHomesLocationSearchStart(location: String?) {
        updatePending.postValue(true)
    }

    override fun onHomesLocationSearchSuccess(lookupResult: LocationLookupProtoBufParser.LocationLookupResult?, propertyInfoContainer: PropertyInfoContainer?, location: String?) {
        updatePending.postValue(false)
    }

    override fun onFilterChanged(filter: HomeSearchFilter) {
        this.filter.postValue(filter)
    }
}
