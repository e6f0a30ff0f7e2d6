/*
 * Mirrors the home update manager's search state for a map screen in LiveData. The init block
 * seeds the homes with the manager's current items as a success and the filter with the filter
 * manager's current filter, then registers this object as a listener with both managers; onCleared
 * removes both registrations. After that, update callbacks post a loading, success, error or empty
 * resource to the homes, filter callbacks post to the filter, and a location lookup that carries a
 * rectangle posts it to searchedArea. setFilter only passes the filter to the update manager and
 * does not write the filter LiveData itself.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.Fragment
import androidx.lifecycle.ViewModel

import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.viewmodel.Resource
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser

/**
 * The homes of the map search for a map fragment: a new filter runs the search through
 * [HomeUpdateManager], whose results (or error) come back in [homes]; the search filter manager's
 * filter is mirrored in [getFilter].
 */
class HomeUpdateViewModel(
    private val updateManager: HomeUpdateManager = HomeUpdateManager.getInstance(),
    private val filterManager: SearchFilterManager = SearchFilterManager.getInstance(),
    private val locationManager: ZillowLocationManager = ZillowLocationManager.getInstance()
) : ViewModel(), HomesViewModelInterface, HomeUpdateManager.HomeUpdateManagerListener,
    SearchFilterManagerInterface.SearchFilterManagerListener {

    private val homesData = MutableLiveData<Resource<MappableItemContainer, ZillowError>>()
    private val filter = MutableLiveData<HomeSearchFilter>()

    /** The area of the last place searched for, where the map moves. */
    val searchedArea = MutableLiveData<ZGeoRect>()

    override val homes: LiveData<Resource<MappableItemContainer, ZillowError>>
        get() = homesData

    init {
        // The value is set directly rather than posted, so it can be read as soon as construction
        // finishes; later updates come from the callbacks below.
        homesData.value = Resource.success(updateManager.getMappableItems(), null)
        filter.value = filterManager.filter
        // Registration happens after seeding, so any callback value is posted on top of the seeded
        // one.
        updateManager.addHomeUpdateListener(this)
        filterManager.addSearchFilterManagerListener(this)
    }

    override fun onCleared() {
        // Undoes both registrations from init, so no further manager callbacks reach a cleared
        // view model.
        updateManager.removeHomeUpdateListener(this)
        filterManager.removeSearchFilterManagerListener(this)
        super.onCleared()
    }

    override fun getFilter(): MutableLiveData<HomeSearchFilter> = filter

    /** Searches the homes for [newFilter]; the filter manager tells [getFilter] of it. */
    override fun setFilter(newFilter: HomeSearchFilter) {
        updateManager.setHomeSearchFilter(newFilter)
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, location: LocationListener) {
        locationManager.getCurrentLocationOrRequestNeededPermission(fragment.requireActivity(), requestCode, null, location)
    }

    override fun onHomesUpdateStart() {
        // The loading state keeps whatever data is already shown, so the map can keep its homes
        // during a search; with no earlier value the data is null.
        homesData.postValue(Resource.loading(homesData.value?.data, null))
    }

    override fun onHomesUpdateEnd(status: Int, isCached: Boolean) {
        // The items are read from the manager in both cases. Status 0 gives success; any other
        // status gives an error that still carries the items, e.g. status 3 yields
        // Resource.error(items, ZillowError("Home search failed", 3)).
        val items = updateManager.getMappableItems()
        homesData.postValue(
            if (status == 0) Resource.success(items, null)
            else Resource.error(items, ZillowError("Home search failed", status))
        )
    }

    override fun onHomesUpdateClear() {
        // A clear becomes a success with an empty container, not null data, so observers never
        // have to handle a missing container here.
        homesData.postValue(Resource.success(MappableItemContainer(), null))
    }

    /**
     * The start of a location search changes no state.
     */
    override fun onHomesLocationSearchStart(location: String?) {
    }

    override fun onHomesLocationSearchSuccess(
        lookupResult: LocationLookupProtoBufParser.LocationLookupResult?,
        propertyInfoContainer: PropertyInfoContainer?,
        location: String?
    ) {
        // searchedArea is posted only when both the lookup result and its rectangle exist;
        // otherwise the last area stays.
        lookupResult?.zGeoRect?.let { searchedArea.postValue(it) }
    }

    override fun onFilterChanged(filter: HomeSearchFilter) {
        // postValue, like the other callbacks, accepts calls from any thread and delivers the
        // value on the main thread.
        this.filter.postValue(filter)
    }
}
