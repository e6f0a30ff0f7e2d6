/*
 * Drives a location step of onboarding: it forwards typed search queries to the manager and
 * publishes suggestions, validates a chosen location into a LiveData of progress, success or typed
 * error, and passes the selected or current location straight to the manager. Suggestions flow
 * through one shared LiveData filtered by the most recent query, while each validation call gets
 * its own result object. Unlike the other onboarding view models here it registers no data-change
 * listener.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import android.util.Pair
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingLocation
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint

/**
 * ViewModel for the Location Onboarding Fragment
 */
@StabilityInferred(parameters = 0)
class LocationOnboardingFragmentViewModel(
    private val manager: OnboardingManager,
    private val logger: Logger
) : ViewModel() {

    /*
     * Live Data
     */
    private val _locationSearchResults = MutableLiveData<List<String>>()
    val locationSearchResults: LiveData<List<String>> get() = _locationSearchResults

    /*
     * Updates to Search; only results for the latest query are delivered
     */
    private var searchQuery: String? = null

    /**
     * Synchronized guards the write of searchQuery; the callback compares its query with that
     * field, so a late response to an earlier query is dropped instead of replacing newer
     * suggestions. Empty queries return early and leave the last query and results unchanged.
     */
    @Synchronized
    fun updateLocationSearchQuery(searchQuery: String) {
        if (searchQuery.isEmpty()) return
        logger.debug("Location search: $searchQuery")
        this.searchQuery = searchQuery
        manager.searchForLocation(searchQuery, object : OnboardingManager.LocationSearchCallback {
            override fun searchResult(success: Boolean, query: String?, searchResults: List<String>, errorMsg: String?) {
                logger.debug(" Results for query: $query")
                if (query == this@LocationOnboardingFragmentViewModel.searchQuery) {
                    logger.debug("Sending results to ui for query $query")
                    _locationSearchResults.postValue(searchResults)
                }
            }
        })
    }

    /*
     * Set/Validate Location
     */
    fun validateLocation(location: String?): LiveData<Resource<Pair<String, Int>, LocationSearchError>> {
        // Null or empty input throws rather than producing an error Resource.
        if (location == null || location.isEmpty()) throw IllegalArgumentException("Location should not be empty")
        // A new LiveData for each call, so every caller observes only its own validation.
        val result = MutableLiveData<Resource<Pair<String, Int>, LocationSearchError>>()
        // Posted before the request starts, so the validation outcome posted by the callback, even
        // one that runs synchronously, replaces it and is never overwritten by it.
        result.postValue(Resource(true))
        manager.getLocationType(location, object : OnboardingManager.LocationValidationCallback {
            override fun onLocationValidated(
                status: OnboardingManager.LocationSearchStatus,
                location: String?,
                regionId: Int
            ) {
                // Any status not listed below posts nothing, so observers keep the Resource(true)
                // posted before the request.
                when (status) {
                    OnboardingManager.LocationSearchStatus.JustRight -> {
                        // Posts the location and region id as reported by the callback, which may
                        // differ from the text that was passed in.
                        result.postValue(Resource(Pair(location, regionId)))
                    }
                    OnboardingManager.LocationSearchStatus.TooLarge,
                    OnboardingManager.LocationSearchStatus.TooSpecific,
                    OnboardingManager.LocationSearchStatus.NetworkError,
                    OnboardingManager.LocationSearchStatus.InvalidSearch -> {
                        // valueOf maps by constant name, so each of these four statuses must have
                        // a LocationSearchError with exactly the same name or it throws
                        // IllegalArgumentException.
                        val error = LocationSearchError.valueOf(status.name)
                        result.postValue(Resource(error, error.errorMsg))
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        })
        return result
    }

    fun setCurrentLocation(currentLocation: ZGeoPoint?) {
        // Passing null throws NullPointerException here, before the manager is called.
        manager.setCurrentLocation(currentLocation!!)
    }

    fun setLocation(location: String?) {
        manager.setLocation(location)
    }

    fun getLocation(): OnboardingLocation? {
        return manager.getLocation()
    }

    /*
     * Initialization
     */
    init {
        logger.debug("Create LocationOnboardingFragmentViewModel")
    }

    /**
     * Constant names match the failing LocationSearchStatus names so validateLocation can convert
     * them with valueOf; errorMsg is the text placed in the error Resource.
     */
    enum class LocationSearchError(val errorMsg: String) {
        TooLarge("Your search region is too large. Please enter a city, county, neighborhood, or zip code."),
        TooSpecific("Your search is too specific. Please enter a city, county, neighborhood, or zip code."),
        InvalidSearch("Invalid location. Please enter a city, county, neighborhood, or zip code."),
        NetworkError("No internet connection found. Please check your network connection and try again.")
    }
}
