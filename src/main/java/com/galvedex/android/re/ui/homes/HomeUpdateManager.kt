package com.galvedex.android.re.ui.homes

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser
import com.galvedex.android.webservices.property.PropertySearchResult

/**
 * Runs the home search for the current filter and keeps its last results and where it searched.
 * A new filter cancels a search still running.
 */
class HomeUpdateManager(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val propertySearchApiController: PropertySearchApiController
) : HomeUpdateManagerInterface {

    private var lastSearchCenter: ZGeoPoint? = null
    private var mappableItems: MappableItemContainer = MappableItemContainerBuilderCompat().build()
    private var searchRequest: ICancellableApi? = null
    private val listeners = LinkedHashSet<HomeUpdateManagerListener>()

    /**
     * Told when a home search starts and ends (0, or the error's code), and of a location search.
     */
    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()
        fun onHomesUpdateEnd(status: Int, isCached: Boolean)
        fun onHomesUpdateClear()
        fun onHomesLocationSearchStart(location: String?)
        fun onHomesLocationSearchSuccess(lookupResult: LocationLookupProtoBufParser.LocationLookupResult?, location: String?)
    }

    fun addHomeUpdateListener(listener: HomeUpdateManagerListener) {
        listeners.add(listener)
    }

    fun removeHomeUpdateListener(listener: HomeUpdateManagerListener) {
        listeners.remove(listener)
    }

    init {
        instance = this
    }

    override fun getLastSearchCenter(): ZGeoPoint? = lastSearchCenter

    override fun getMappableItems(): MappableItemContainer = mappableItems

    override fun setHomeSearchFilter(filter: HomeSearchFilter) {
        searchFilterManager.setFilter(filter)
        filter.getBounds()?.let { lastSearchCenter = it.center }
        searchRequest?.cancel()
        listeners.toList().forEach { it.onHomesUpdateStart() }
        val input = GetZRectResults2Api.PropertySearchApiInput(filter, ServerSortOrder.DEFAULT, null)
        searchRequest = propertySearchApiController.requestProperty(input, object : GetZRectResults2Api.PropertySearchApiCallback {
            override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput) = Unit

            override fun onApiCallEnd(
                input: GetZRectResults2Api.PropertySearchApiInput,
                response: ApiResponse<PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>
            ) {
                val properties = response.response?.propertyContainer
                if (properties != null) {
                    mappableItems = MappableItemContainerBuilderCompat().setProperties(properties).build()
                } else {
                    ZLog.warn("Home search failed: ${response.error}")
                }
                val status = if (properties != null) 0 else response.error?.error?.errorCode ?: -1
                listeners.toList().forEach { it.onHomesUpdateEnd(status, false) }
            }
        })
    }

    /** Searches again with the current filter, e.g. after a sign-in changed what the server answers. */
    fun refreshHomesForCurrentFilter() {
        setHomeSearchFilter(searchFilterManager.filter)
    }

    companion object {
        private var instance: HomeUpdateManager? = null

        /** The one the app's component created. */
        @JvmStatic
        fun getInstance(): HomeUpdateManager = checkNotNull(instance) { "HomeUpdateManager has not been created" }
    }
}
