/*
 * Holds the answers a user gives during onboarding (name, listing type, location, price ranges,
 * beds, rental amenities) in one OnboardingViewData and mirrors most of them into a
 * HomeSearchFilter. Most setters follow the same order: write the view data, update the matching
 * filter fields, then pass the whole view data to every registered listener. A location is found
 * in two steps: autocomplete suggestions, then a blocking query-understanding call that rates the
 * text as too large, too specific, just right, invalid or a network error. The companion init must
 * run exactly once before instance is read. saveData and restoreData round-trip the view data
 * through a JSON file, and loadFilter seeds both the view data and the filter from the shared
 * search filter.
 */
package com.galvedex.android.re.ui.onboarding

import android.app.Activity
import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.LocationType
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtilInterface
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.onboarding.OnboardingManager.LocationSearchStatus.InvalidSearch
import com.galvedex.android.re.ui.onboarding.OnboardingManager.LocationSearchStatus.JustRight
import com.galvedex.android.re.ui.onboarding.OnboardingManager.LocationSearchStatus.NetworkError
import com.galvedex.android.re.ui.onboarding.OnboardingManager.LocationSearchStatus.TooLarge
import com.galvedex.android.re.ui.onboarding.OnboardingManager.LocationSearchStatus.TooSpecific
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingLocation
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchCommand
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.rental.RentalAmenity
import com.galvedex.android.ui.base.util.AutocompleteUtil
import com.galvedex.android.util.FileUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceRegionSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.mobile.webservices.LocationLookup
import com.galvedex.android.data.SavedSearchList

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.runBlocking

/**
 * Keeps track of all data pertaining to onboarding flow and manages updating data.
 * It uses Singleton pattern and should be accessed from this callsite "OnboardingManager.getInstance()".
 */
class OnboardingManager(
    context: Application,
    manager: HomeUpdateManagerInterface,
    savedSearchManager: SaveSearchManagerInterface,
    autocompleteV3Api: AutocompleteV3Api
) {
    /**
     * Listeners called by notifyOnboardingDataChanged. A copy-on-write set lets a listener add or
     * remove listeners while a notification is running without a ConcurrentModificationException,
     * and adding the same listener twice has no effect. Null entries are accepted and skipped when
     * notifying.
     */
    private val onboardingDataChangedListeners = CopyOnWriteArraySet<OnboardingDataChangedListener?>()
    private val context: Application
    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi
    private val autocompleteV3Api: AutocompleteV3Api
    /**
     * Suggestions from the last successful autocomplete. They are kept so getLocationType can find
     * a region id for the text the user picked. The list starts empty and is replaced only on
     * success.
     */
    private var autocompleteV3Results: List<AutocompleteV3Result> = ArrayList()
    private val propertySearchApiController: PropertySearchApiController
    private val errorReporter: ErrorReporter
    private val saveSearchUtil: SaveSearchUtilInterface
    /**
     * One mutable view model for the whole flow; getOnboardingData and every listener receive this
     * same object rather than a snapshot.
     */
    private val onboardingData: OnboardingViewData
    /**
     * A var because loadFilter swaps in the shared search filter; from then on every setter writes
     * into whatever object it holds.
     */
    private var filter: HomeSearchFilter
    private val homeUpdateManager: HomeUpdateManagerInterface
    private val savedSearchManager: SaveSearchManagerInterface
    /**
     * Built once in init. TooSpecific maps to an empty set, and getLocationType decides status
     * from the query-understanding result type and subtype, not from this map.
     */
    private var locationTypeMap: Map<LocationSearchStatus, Set<LocationType>>

    /**
     * Receives the outcome of getLocationType; regionId is -1 whenever no region was resolved.
     */
    interface LocationValidationCallback {
        fun onLocationValidated(status: LocationSearchStatus, location: String?, regionId: Int)
    }

    /**
     * On failure, success is false and searchResults is an empty list; on success the list holds
     * the display text of each suggestion, in server order.
     */
    fun interface LocationSearchCallback {
        fun searchResult(
            success: Boolean,
            query: String?,
            searchResults: List<String>,
            errorMsg: String?
        )
    }

    fun interface AddSavedSearchListener {
        fun onSearchSaved(status: SavedSearchErrorCode)
    }

    /**
     * count is 0 whenever success is false.
     */
    fun interface GetHomeCountCallback {
        fun onHomeCountUpdated(success: Boolean, count: Int)
    }

    fun interface OnboardingDataChangedListener {
        fun onOnboardingDataChanged(onboardingData: OnboardingViewData?)
    }

    /**
     * Groups location types by breadth: continent, country and state are too large; zipcode,
     * neighborhood, city and county are just right.
     */
    private fun initializeLocationTypeMap(): Map<LocationSearchStatus, Set<LocationType>> {
        val tooLargeSet = mutableSetOf(
            LocationType.continent,
            LocationType.country,
            LocationType.state
        )
        val tooSpecificSet: MutableSet<LocationType> = HashSet()
        val justRightSet = mutableSetOf(
            LocationType.zipcode,
            LocationType.neighborhood,
            LocationType.city,
            LocationType.county
        )
        val locationTypeMap = mapOf(
            TooLarge to tooLargeSet,
            TooSpecific to tooSpecificSet,
            JustRight to justRightSet
        )
        return locationTypeMap
    }

    /**
     * A null argument leaves that stored range unchanged, so one range can be changed by passing
     * null for the other two. All three stored ranges are then copied into the filter, not only
     * the ones passed, before listeners are told.
     */
    fun setPriceRange(salePriceRange: IntegerRange?, rentRange: IntegerRange?, monthlyRange: IntegerRange?) {
        if (salePriceRange != null) {
            onboardingData.priceRange = salePriceRange
        }
        if (rentRange != null) {
            onboardingData.rentRange = rentRange
        }
        if (monthlyRange != null) {
            onboardingData.monthlyRange = monthlyRange
        }
        updatePriceRange()
        notifyOnboardingDataChanged()
    }

    /**
     * The lock covers the whole method body, including the request call. A previously confirmed
     * location is cleared first, so a new query never leaves the old choice standing, but the
     * filter and listeners are not updated here.
     */
    @Synchronized
    fun searchForLocation(query: String, callback: LocationSearchCallback) {
        if (getLocation() != null) {
            ZLog.debug("Clearing location")
            onboardingData.location = null
        }
        val resultTypes: MutableList<String> = ArrayList()
        // Biases suggestions toward the device's last known position; both coordinates are null
        // when none is known.
        val lastLocation = LocationUtil.getLastKnownLocation(context)
        // Only region-type suggestions are requested, at most five of them.
        resultTypes.add(AutocompleteV3Api.ResultType.ALL_REGION.serverValue)
        autocompleteV3Api.getAutocompleteByPrefix(
            AutocompleteV3Api.AutocompleteV3Input(
                query,
                lastLocation?.latitude,
                lastLocation?.longitude,
                resultCount = 5,
                resultTypes = resultTypes
            ),
            object : AutocompleteV3Api.AutocompleteV3Callback {
                override fun onApiCallStart(input: AutocompleteV3Api.AutocompleteV3Input?) {}
                override fun onApiCallEnd(
                    input: AutocompleteV3Api.AutocompleteV3Input?,
                    response: ApiResponse<out List<AutocompleteV3Result>?, out AutocompleteV3Api.AutocompleteV3ApiError?>?
                ) {
                    // A null response counts as failure: it is logged and the caller gets success
                    // false with an empty list.
                    if (response == null) {
                        errorReporter.logException(Exception(("Auto Complete By Prefix didn't gave result")))
                        callback.searchResult(false, input?.query, ArrayList(), null)
                    } else {
                        val autocompleteV3Results: List<AutocompleteV3Result>? = response.response
                        if (autocompleteV3Results != null) {
                            val displayText = ArrayList<String>()
                            // Destructuring takes the first component of each result, its display
                            // value, keeping server order.
                            for ((value) in autocompleteV3Results) {
                                displayText.add(value)
                            }
                            // Stored only on success, so a failed search keeps the previous
                            // suggestions available to getLocationType's region-id lookup.
                            this@OnboardingManager.autocompleteV3Results = autocompleteV3Results
                            callback.searchResult(true, input?.query, displayText, null)
                        } else {
                            val error = response.error
                            if (error != null) {
                                errorReporter.logException(Exception(("Auto Complete By Prefix failed for error:" + error.errorMsg)))
                                callback.searchResult(false, input?.query, ArrayList(), null)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs the query-understanding request with runBlocking, which blocks the calling thread until
     * execute returns. The callback and listeners are then invoked on that same thread. Empty
     * input is logged and rethrown as IllegalArgumentException, after the location has already
     * been cleared.
     */
    fun getLocationType(location: String, callback: LocationValidationCallback) {
        ZLog.debug("Validating location : $location")
        // Cleared up front so a rejected or failed lookup can never leave the previous location in
        // place.
        onboardingData.location = null
        if (StringUtil.isEmpty(location)) {
            val exception = IllegalArgumentException(("Location should not be empty"))
            errorReporter.logException(exception)
            throw exception
        }

        val lastLocation: ZGeoPoint? = LocationUtil.getLastKnownLocation(context)
        // Sends the region id found for this text among the stored autocomplete suggestions, if
        // any, as a hint to the server.
        val cookieRegionId: Int? = AutocompleteUtil.getRegionIdFromQuery(location, autocompleteV3Results)

        val locationLookupApiInput = QueryUnderstandingApiInput(
            address = location,
            cookieRegionId = cookieRegionId,
            simulatedLatitude = lastLocation?.latitude,
            simulatedLongitude = lastLocation?.longitude
        )
        
        try {
            val networkResult = runBlocking {
                zgGraphQueryUnderstandingApi.queryUnderstanding(locationLookupApiInput).execute()
            }
            when (networkResult) {
                is ZillowApolloResponse.Response -> {
                    val data = networkResult.response.data
                    if (data != null) {
                        // These defaults survive when there are no results or the first result is
                        // neither a region nor an address or rental community. In that case the
                        // callback receives InvalidSearch with -1.
                        var regionId = -1
                        var locationSearchStatus = InvalidSearch
                        onboardingData.location = null
                        // Only the first result is considered; any others are ignored.
                        data.zgsQueryUnderstandingRequest?.results?.firstOrNull()?.let { queryResult ->
                            val resultType = queryResult.type
                            val regionResult = queryResult.result
                            if (resultType == SearchAssistanceResponseType.REGION &&
                                regionResult?.region != null) {
                                // A STATE subtype gives TooLarge and stores no location. Any other
                                // region subtype, a city for example, gives JustRight and builds a
                                // location from the region's bounding shape, id and type, named
                                // after the typed text.
                                if (regionResult.subType == SearchAssistanceRegionSubtype.STATE) {
                                    locationSearchStatus = TooLarge
                                } else {
                                    ZLog.debug("Setting location: " + locationLookupApiInput.address)
                                    locationSearchStatus = JustRight
                                    // The numeric region type is mapped to the lookup enum. If no
                                    // region type is present, the RegionType is built with null
                                    // number and null name.
                                    val lookupRegionType = regionResult.region?.regionType?.let {
                                        LocationLookup.RegionType.forNumber(it.toInt())
                                    }
                                    onboardingData.location = OnboardingLocation(
                                        geoRect = regionResult.region?.mbr?.let { WKTUtil.convertMBR(it) },
                                        regionId = regionResult.regionId,
                                        regionType = RegionType(lookupRegionType?.number, lookupRegionType?.name),
                                        name = locationLookupApiInput.address
                                    )
                                }
                                // Reported even for TooLarge, so the caller receives the state's
                                // id while the stored location stays null.
                                regionId = regionResult.regionId
                            } else if (resultType == SearchAssistanceResponseType.ADDRESS ||
                                resultType == SearchAssistanceResponseType.RENTAL_COMMUNITY) {
                                // Addresses and rental communities are TooSpecific; the location
                                // stays null and regionId stays -1.
                                locationSearchStatus = TooSpecific
                            }
                        }
                        // Runs even when location is null, which clears the filter bounds and
                        // pushes the filter on.
                        updateLocation()
                        notifyOnboardingDataChanged()
                        callback.onLocationValidated(locationSearchStatus, locationLookupApiInput.address, regionId)
                    } else {
                        // Only the first error's message is used. The call is reported to the
                        // callback as NetworkError and logged.
                        val errors = networkResult.response.errors
                        if (errors != null) {
                            val msg = "Location search fail. Error: " + errors[0].message
                            ZLog.debug(msg)
                            handleLocationSearchFail(callback, locationLookupApiInput, Exception(msg))
                        }
                    }
                }
                is ZillowApolloResponse.NetworkFailure -> {
                    // A transport failure is mapped to the same NetworkError path as a server
                    // error list.
                    handleLocationSearchFail(callback, locationLookupApiInput, networkResult.error)
                }
                else -> {}
            }
        } catch (e: InterruptedException) {
            // Wrapped in an unchecked exception so it propagates to the caller instead of being
            // swallowed.
            throw RuntimeException(e)
        }
    }

    /**
     * The callback hears NetworkError with id -1 first. Only then is the location cleared, the
     * filter bounds reset and pushed, the listeners told, and the exception logged.
     */
    private fun handleLocationSearchFail(
        callback: LocationValidationCallback,
        locationLookupApiInput: QueryUnderstandingApiInput,
        exception: Exception
    ) {
        callback.onLocationValidated(
            NetworkError,
            locationLookupApiInput.address,
            -1
        )
        onboardingData.location = null
        updateLocation()
        notifyOnboardingDataChanged()
        errorReporter.logException(exception)
    }

    /**
     * updateLocation turns this point into a fixed-size search rectangle and drops any region.
     */
    fun setCurrentLocation(currentLocation: ZGeoPoint) {
        ZLog.debug("Set current location : $currentLocation")
        onboardingData.location = OnboardingLocation(currentLocation)
        updateLocation()
        notifyOnboardingDataChanged()
    }

    /**
     * Only the view data changes; unlike setCurrentLocation, the filter is left as it was.
     */
    fun setLocation(location: String?) {
        onboardingData.location = OnboardingLocation(location)
        notifyOnboardingDataChanged()
    }

    /**
     * Null means no bed limit and is stored as (-1, -1), the same default set in init.
     */
    fun updateBedsRange(beds: IntegerRange?) {
        var beds = beds
        if (beds == null) {
            beds = IntegerRange(-1, -1)
        }
        onboardingData.beds = beds
        updateBedsFilter()
        notifyOnboardingDataChanged()
    }

    /**
     * Without bounds it returns and never calls the callback, so a caller waiting on the count
     * gets nothing.
     */
    fun getResultCount(callback: GetHomeCountCallback) {
        if (filter.getBounds() == null) {
            ZLog.debug("Abort search. Bounds null")
            return
        }

        // Only the total count in the result is read, not the listings, so a single small page is
        // requested.
        val pageParams = PageParams(1, 1)
        val input = PropertySearchApiInput(
            filter,
            ServerSortOrder.DEFAULT,
            null,
            pageParams = pageParams,
            listingCategoryFilter = filter.listingCategoryFilter
        )
        propertySearchApiController.requestProperty(
            input,
            object : PropertySearchApiCallback {
                override fun onApiCallStart(input: PropertySearchApiInput?) {}
                override fun onApiCallEnd(input: PropertySearchApiInput?, response: ApiResponse<PropertySearchResult?, out GetZRectResults2ApiError?>?) {
                    if (response != null) {
                        val result: PropertySearchResult? = response.response
                        // An errorCode of 0 marks success; the count passed on is the server-side
                        // available count carried in the result.
                        if (result != null && result.errorCode == 0) {
                            ZLog.debug("Result count updated: " + result.nonZestimateHomesAvailableOnServerCount)
                            callback.onHomeCountUpdated(
                                true, result
                                    .nonZestimateHomesAvailableOnServerCount
                            )
                        } else {
                            // For example, errorCode 7 gives "Result count failed: 7", and a null
                            // result gives "Result count failed: null". Both report false with 0
                            // and are logged.
                            val msg = ("Result count failed: "
                                    + (result?.errorCode?.toString() ?: "null"))
                            ZLog.debug(msg)
                            callback.onHomeCountUpdated(false, 0)
                            errorReporter.logException(Exception(msg))
                        }
                    } else {
                        ZLog.debug("Result count returned no response")
                        callback.onHomeCountUpdated(false, 0)
                        errorReporter.logException(
                            Exception(("Result count returned no response"))
                        )
                    }
                }
            }
        )
    }

    /**
     * Names the search from the filter's location description, applies the bed correction, and
     * then hands the filter to the saved-search manager. The listener gets SUCCESS, or the failure
     * code, which is also logged.
     */
    fun saveSearch(activity: Activity, listener: AddSavedSearchListener) {
        filter.description = createSavedSearchName(context)
        // updateMainFilter also corrects beds, but this path can save a filter that was never
        // pushed through it.
        correctBeds() // filter validation
        savedSearchManager.addSavedSearch(
            filter, object : SavedSearchListener {
                override fun onSaveSearchStart(cmd: SavedSearchCommand) {}
                override fun onSavedSearchSuccess(
                    cmd: SavedSearchCommand,
                    list: SavedSearchList?
                ) {
                    listener.onSearchSaved(SavedSearchErrorCode.SUCCESS)
                }

                override fun onSaveSearchFailure(
                    cmd: SavedSearchCommand,
                    errorCode: SavedSearchErrorCode,
                    msg: String?,
                    list: SavedSearchList?
                ) {
                    listener.onSearchSaved(errorCode)
                    errorReporter.logException(Exception(("Save Search failed for with error code: " + errorCode)))
                }
            },
            true,
            activity
        )
    }

    /**
     * Sale statuses and listing types are cleared first, so switching from renting to buying never
     * leaves both on. Renting enables RENTAL with category ALL. JustLooking and the three
     * buying-like types enable for-sale with MLS. None and any other value turn for-sale off with
     * ALL.
     */
    private fun updateListingType() {
        filter.saleStatusFilter.setSaleStatusNone()
        filter.listingTypeFilter.setListingTypeNone()
        when (getListingType()) {
            OnboardingListingType.Renting -> {
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, true)
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            }

            OnboardingListingType.JustLooking -> {
                filter.setForSaleEnabled(true)
                filter.listingCategoryFilter = ListingCategoryFilter.MLS
            }

            OnboardingListingType.Selling,
            OnboardingListingType.Buying,
            OnboardingListingType.TrackZestimate -> {
                filter.setForSaleEnabled(true)
                filter.listingCategoryFilter = ListingCategoryFilter.MLS
            }

            else -> {
                filter.setForSaleEnabled(false)
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            }
        }
    }

    fun getListingType(): OnboardingListingType {
        return onboardingData.listingType
    }

    /**
     * The filter is rewritten before listeners are notified, so a listener reading getFilter sees
     * the new sale status.
     */
    fun setListingType(type: OnboardingListingType) {
        onboardingData.listingType = type
        updateListingType()
        notifyOnboardingDataChanged()
    }

    /**
     * The view data and the filter flag change together so the two stay consistent.
     */
    fun addRentalAmenity(rentalAmenity: RentalAmenity) {
        onboardingData.addRentalAmenity(rentalAmenity)
        setRentalAmenityInFilter(rentalAmenity, true)
        notifyOnboardingDataChanged()
    }

    fun removeRentalAmenity(rentalAmenity: RentalAmenity) {
        onboardingData.removeRentalAmenity(rentalAmenity)
        setRentalAmenityInFilter(rentalAmenity, false)
        notifyOnboardingDataChanged()
    }

    /**
     * Amenities with no matching filter flag fall through to else and change only the view data.
     */
    private fun setRentalAmenityInFilter(rentalAmenity: RentalAmenity, allowed: Boolean) {
        when (rentalAmenity) {
            RentalAmenity.AllowsLargeDogs -> filter.setLargeDogAllowed(allowed)

            RentalAmenity.AllowsSmallDogs -> filter.setSmallDogAllowed(allowed)

            RentalAmenity.AllowsCats -> filter.setCatAllowed(allowed)

            // Here allowed switches on an "only" restriction, so removing the amenity clears that
            // restriction from the filter.
            RentalAmenity.HasOnSiteParking -> filter.isShowOnlyAssignedParking = allowed

            RentalAmenity.HasInUnitLaundry -> filter.isShowOnlyInUnitLaundry = allowed

            RentalAmenity.IsIncomeRestricted -> filter.isShowOnlyIncomeRestricted = allowed

            else -> {}
        }
    }

    /**
     * Every listener receives the same shared view-data object, not a copy.
     */
    private fun notifyOnboardingDataChanged() {
        for (listener in onboardingDataChangedListeners) {
            listener?.onOnboardingDataChanged(onboardingData)
        }
    }

    fun addOnboardingDataChangedListener(listener: OnboardingDataChangedListener?) {
        onboardingDataChangedListeners.add(listener)
    }

    fun removeOnboardingChangedListener(listener: OnboardingDataChangedListener?) {
        onboardingDataChangedListeners.remove(listener)
    }

    private fun updatePriceRange() {
        filter.priceRange = getSalePriceRange()
        filter.monthlyPriceRange = getRentRange()
        filter.monthlyMortgagePriceRange = getMonthlyRange()
    }

    /**
     * For the current location, the region is cleared and the bounds become a 100,000 m by 100,000
     * m rectangle built from the point. A known region (id not -1 and type present) is added,
     * selected and bounded by its rectangle. Otherwise only the rectangle is set. Every path ends
     * by pushing the filter to the home update manager.
     */
    private fun updateLocation() {
        val location = getLocation()
        location?.let {
            if (location.isCurrentLocation) {
                filter.setRegion(-1, null)
                location.geoPoint?.let {
                    val rect = ZGeoRect(
                        geoPoint = it,
                        widthInMeters = 100000,
                        heightInMeters = 100000
                    )
                    filter.setBounds(rect)
                }
                filter.description = location.name ?: ""
            } else {
                if (location.regionId != -1 && location.regionType != null) {
                    filter.addRegion(location.name ?: "", location.regionId, location.regionType)
                    filter.setRegion(location.regionId, location.regionType)
                    filter.setBounds(location.geoRect, false)
                    filter.description = location.name ?: ""
                } else {
                    filter.setBounds(location.geoRect)
                }
            }
        }
        // A null location clears the bounds so the map drops the old area. getResultCount then
        // returns early because the bounds are null.
        if (location == null) { // To clear map
            filter.setBounds(null)
        }
        updateMainFilter()
    }

    /**
     * -1 passes straight through and means no limit on that side.
     */
    private fun updateBedsFilter() {
        filter.minBeds = getBeds().min
        filter.maxBeds = getBeds().max
    }

    /**
     * Public so callers can push the current filter without changing any answer; the bed
     * correction is applied on every push.
     */
    fun updateMainFilter() {
        ZLog.debug("Update main filter")
        correctBeds()
        homeUpdateManager.setHomeSearchFilter(filter)
    }

    /**
     * Unless min and max beds are equal, a max of 0 beds is turned into no upper limit (-1).
     */
    private fun correctBeds() {
        if (filter.maxBeds == filter.minBeds) {
            return
        }
        // Example: min 2, max 0 becomes min 2, max -1, meaning two or more beds. Min 0, max 0
        // returns above and keeps its exact range.
        if (filter.maxBeds == 0) {
            filter.maxBeds = -1
        }
    }

    /**
     * The name comes from the filter's current location, so it reflects the latest updateLocation.
     */
    private fun createSavedSearchName(context: Context): String {
        return saveSearchUtil.getLocationDescription(context, filter)
    }

    fun getLocation(): OnboardingLocation? {
        return onboardingData.location
    }

    fun getSalePriceRange(): IntegerRange {
        return onboardingData.priceRange
    }

    fun getRentRange(): IntegerRange {
        return onboardingData.rentRange
    }

    fun getMonthlyRange(): IntegerRange {
        return onboardingData.monthlyRange
    }

    fun getBeds(): IntegerRange {
        return onboardingData.beds
    }

    fun setBeds(beds: IntegerRange) {
        onboardingData.beds = beds
        notifyOnboardingDataChanged()
    }

    fun getName(): AccountName {
        return onboardingData.name
    }

    fun setName(name: AccountName) {
        onboardingData.name = name
        notifyOnboardingDataChanged()
    }

    fun getRentalAmenities(): Set<RentalAmenity> {
        return onboardingData.rentalAmenities
    }

    /**
     * Builds a snapshot that copies the amenities into a new mutable set, serializes it with Gson,
     * and writes the JSON string under ONBOARDING_FILE_NAME.
     */
    fun saveData() {
        val data = OnboardingViewData(
            name = getName(),
            listingType = getListingType(),
            location = getLocation(),
            priceRange = getSalePriceRange(),
            rentRange = getRentRange(),
            monthlyRange = getMonthlyRange(),
            beds = getBeds(),
            rentalAmenities = getRentalAmenities().toMutableSet()
        )
        val gson = Gson()
        val jsonString = gson.toJson(data)
        ZLog.debug("Saved onboarding data: $jsonString")
        FileUtil.writeObjectToFile(
            jsonString,
            ONBOARDING_FILE_NAME,
            context
        )
    }

    /**
     * Fields are copied one by one into the existing onboardingData, so callers holding it see the
     * restored values. The filter is not touched, so it stays as it was until the next setter or
     * update.
     */
    fun restoreData() {
        val gson = Gson()
        val jsonString =
            FileUtil.readObjectFromFile(ONBOARDING_FILE_NAME, context) as String?
        ZLog.debug("Restored Onboarding data: $jsonString")
        val savedViewData = gson.fromJson(jsonString, OnboardingViewData::class.java)
        // Positional destructuring depends on OnboardingViewData's component order (name,
        // listingType, location, priceRange, rentRange, monthlyRange, beds, rentalAmenities).
        // Reordering those properties would assign values to the wrong fields without any error.
        val (name, listingType, location, priceRange, rentRange, monthlyRange, beds, rentalAmenities) = savedViewData
        onboardingData.name = name
        onboardingData.listingType = listingType
        onboardingData.location = location
        onboardingData.priceRange = priceRange
        onboardingData.rentRange = rentRange
        onboardingData.monthlyRange = monthlyRange
        onboardingData.beds = beds
        onboardingData.rentalAmenities = rentalAmenities
        notifyOnboardingDataChanged()
    }

    /**
     * Builds the location from the filter's bounds, region and description. It then reuses
     * setPriceRange and setBeds, each of which notifies listeners, so a single load sends several
     * notifications.
     */
    fun loadFilter(): OnboardingViewData {
        filter = SearchFilterManager.getInstance().filter
        val location = OnboardingLocation(
            geoRect = filter.getBounds(),
            regionId = filter.regionId,
            regionType = filter.regionType,
            name = filter.description
        )
        onboardingData.location = location
        val saleSalePriceRange = filter.priceRange
        val rentRange = filter.monthlyPriceRange
        val monthlyRange = filter.monthlyMortgagePriceRange
        // setPriceRange also copies the stored ranges back into the filter; a null range in the
        // filter keeps the stored value.
        setPriceRange(saleSalePriceRange, rentRange, monthlyRange)
        val beds = IntegerRange(filter.minBeds, filter.maxBeds, false)
        setBeds(beds)
        val saleStatusFilter = filter.saleStatusFilter
        // The rental check comes after this one, so a filter with both for-sale and rental
        // statuses ends as Renting. With neither status, the earlier listing type is kept. The
        // field is assigned directly, so the filter's sale status is not rewritten.
        if (saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED) || 
            saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) ||
            saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
            onboardingData.listingType = OnboardingListingType.Buying
        }
        if (saleStatusFilter.getSaleStatus(SaleStatus.RENTAL)) {
            onboardingData.listingType = OnboardingListingType.Renting
            // Amenities are only added, never removed, so amenities already stored remain even if
            // the filter lacks them.
            loadRentalAmenitiesFromFilter()
        }
        notifyOnboardingDataChanged()
        return onboardingData
    }

    private fun loadRentalAmenitiesFromFilter() {
        if (filter.isLargeDogAllowed) {
            onboardingData.addRentalAmenity(RentalAmenity.AllowsLargeDogs)
        }
        if (filter.isSmallDogAllowed) {
            onboardingData.addRentalAmenity(RentalAmenity.AllowsSmallDogs)
        }
        if (filter.isCatAllowed) {
            onboardingData.addRentalAmenity(RentalAmenity.AllowsCats)
        }
        if (filter.isShowOnlyAssignedParking) {
            onboardingData.addRentalAmenity(RentalAmenity.HasOnSiteParking)
        }
        if (filter.isShowOnlyInUnitLaundry) {
            onboardingData.addRentalAmenity(RentalAmenity.HasInUnitLaundry)
        }
        if (filter.isShowOnlyIncomeRestricted) {
            onboardingData.addRentalAmenity(RentalAmenity.IsIncomeRestricted)
        }
    }

    fun getOnboardingData(): OnboardingViewData = onboardingData

    fun getFilter(): HomeSearchFilter {
        return filter
    }

    /**
     * Forces a for-sale-only status on the filter without changing the stored listing type or
     * notifying listeners.
     */
    fun setSkipListingType() {
        val saleStatusFilter = filter.saleStatusFilter
        saleStatusFilter.setSaleStatusNone()
        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, true)
    }

    /**
     * Outcome passed to LocationValidationCallback. NetworkError covers both transport failures
     * and server error lists.
     */
    enum class LocationSearchStatus {
        TooLarge,
        TooSpecific,
        JustRight,
        InvalidSearch,
        NetworkError
    }

    /**
     * Runs after the property initializers declared above it, so the listener set and the
     * autocomplete list already exist here.
     */
    init {
        this.context = context
        homeUpdateManager = manager
        this.savedSearchManager = savedSearchManager
        this.autocompleteV3Api = autocompleteV3Api
        ZLog.debug("Creating onboarding manager ")
        locationTypeMap = initializeLocationTypeMap()
        // Each dependency is looked up from the same component class through the application
        // context.
        zgGraphQueryUnderstandingApi =
            Injector.injector(context, OnboardingComponent::class.java).zgGraphQueryUnderstandingApi
        propertySearchApiController =
            Injector.injector(context, OnboardingComponent::class.java).propertySearchApiController
        errorReporter = Injector.injector(context, OnboardingComponent::class.java).errorReporter
        saveSearchUtil = Injector.injector(context, OnboardingComponent::class.java).saveSearchUtil
        // Starting answers: no listing type, an empty location, default price ranges, beds (-1,
        // -1) meaning no limit, and no amenities.
        onboardingData = OnboardingViewData(
            name = AccountName(),
            listingType = OnboardingListingType.None,
            location = OnboardingLocation(),
            priceRange = IntegerRange(),
            rentRange = IntegerRange(),
            monthlyRange = IntegerRange(),
            beds = IntegerRange(-1, -1),
            rentalAmenities = HashSet()
        )
        filter = HomeSearchFilter()
        filter.zoomLevel = 10
        // The category follows the fresh filter's default for-sale flag: MLS if it includes
        // for-sale listings, ALL otherwise.
        filter.listingCategoryFilter = if (filter.isIncludeForSale)
            ListingCategoryFilter.MLS
        else
            ListingCategoryFilter.ALL
    }

    companion object {
        private const val ONBOARDING_FILE_NAME = "onboarding_data"
        /**
         * Holds the single instance; isInitialized checks guard both creation and access.
         */
        private lateinit var manager: OnboardingManager

        /**
         * A second call throws instead of replacing the instance, so every caller shares one
         * manager. The lock on the companion keeps two concurrent calls from both creating one.
         */
        @Synchronized
        fun init(
            context: Application,
            manager: HomeUpdateManagerInterface,
            savedSearchManager: SaveSearchManagerInterface,
            autocompleteV3Api: AutocompleteV3Api
        ) {
            if (this::manager.isInitialized) {
                throw IllegalStateException("OnboardingManager already initialized")
            } else {
                Companion.manager = OnboardingManager(
                    context,
                    manager,
                    savedSearchManager,
                    autocompleteV3Api
                )
            }
        }

        // Make it synchronized for thread-safety
        @get:Synchronized
        val instance: OnboardingManager
            get() {
                // Reading instance before init has run throws IllegalStateException instead of
                // returning an uninitialized manager.
                if (!::manager.isInitialized) {
                    throw IllegalStateException("OnboardingManager has not been initialized")
                }
                return manager
            }
    }
}
