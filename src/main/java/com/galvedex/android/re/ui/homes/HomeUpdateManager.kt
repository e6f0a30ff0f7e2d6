package com.galvedex.android.re.ui.homes

import android.app.Activity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.mobile.webservices.Schools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the home search for the current filter and keeps its last results and where it searched.
 * A new filter cancels a search still running.
 */
class HomeUpdateManager(
    private val searchFilterManager: SearchFilterManagerInterface,
    private val propertySearchApiController: PropertySearchApiController,
    private val queryUnderstandingApi: ZGGraphQueryUnderstandingApi? = null
) : HomeUpdateManagerInterface {

    private var lastSearchCenter: ZGeoPoint? = null
    private var lastRect: ZGeoRect? = null
    private var mappableItems: MappableItemContainer = MappableItemContainerBuilderCompat().build()
    private var searchRequest: ICancellableApi? = null
    private val listeners = LinkedHashSet<HomeUpdateManagerListener>()
    /** Items looked up one by one (e.g. a home opened from a link); they are not search results. */
    private val lookedUpItems = LinkedHashMap<MappableItemID, MappableItem>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The page the next search asks for; after a search, the page it got with the totals. */
    var pageParams: PageParams? = PageParams(PAGE_SIZE, 1)

    /** The listing attributions of the last search's homes (none are sent by the search API). */
    var attributions: List<SearchListingAttribution>? = null
        private set

    private var zpids: String = ""
    private var lastUpdateFinished = false

    /** How many homes the server has for the last search (more than it sends back at once). */
    var totalHomesAvailableOnServerCount: Int = 0
        private set

    /**
     * Told when a home search starts and ends (0, or the error's code), and of a location search.
     */
    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()
        fun onHomesUpdateEnd(status: Int, isCached: Boolean)
        fun onHomesUpdateClear()
        fun onHomesLocationSearchStart(location: String?)
        fun onHomesLocationSearchSuccess(
            lookupResult: LocationLookupProtoBufParser.LocationLookupResult?,
            propertyInfoContainer: PropertyInfoContainer?,
            location: String?
        )
    }

    /** The app component's entry to the one manager of the process. */
    interface HomeUpdateManagerInjector {
        fun homeUpdateManager(): HomeUpdateManagerInterface
    }

    fun addHomeUpdateListener(listener: HomeUpdateManagerListener) {
        listeners.add(listener)
    }

    fun removeHomeUpdateListener(listener: HomeUpdateManagerListener) {
        listeners.remove(listener)
    }

    override fun getLastSearchCenter(): ZGeoPoint? = lastSearchCenter

    override fun getMappableItems(): MappableItemContainer = mappableItems

    /** The search result or looked-up item with this id, or null when neither holds it. */
    fun getMappableItem(id: MappableItemID?): MappableItem? {
        if (id == null) {
            return null
        }
        return mappableItems.getFromId(id) ?: lookedUpItems[id]
    }

    /**
     * Keeps an item that was looked up on its own, so screens opened for it can find it by id. It
     * is not added to the search results, so it gets no pin on the map.
     */
    fun addMappableItem(item: MappableItem) {
        val id = item.id ?: return
        lookedUpItems[id] = item
    }

    /**
     * Takes the homes of a lookup made outside a search (e.g. the home a link opened) as looked-up
     * items, so screens find them by id; [searchCenter], when given, becomes the last search's
     * center. With [notifyListeners] the listeners hear of it as a location search's result. A
     * lookup has no pages, so [isPageRequest] changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleLocationLookupResult(
        lookupResult: LocationLookupProtoBufParser.LocationLookupResult?,
        propertyInfoContainer: PropertyInfoContainer?,
        location: String?,
        isPageRequest: Boolean,
        searchCenter: ZGeoPoint?,
        notifyListeners: Boolean
    ) {
        propertyInfoContainer?.let { MappableItemContainerBuilderCompat().setProperties(it).build().forEach(::addMappableItem) }
        searchCenter?.let { lastSearchCenter = it }
        if (notifyListeners) {
            listeners.toList().forEach { it.onHomesLocationSearchSuccess(lookupResult, propertyInfoContainer, location) }
        }
    }

    /** The map area of the last search, or null before one ran. */
    fun getLastRect(): ZGeoRect? = lastRect

    /** The area that the homes of the last search cover together, or null when it found none. */
    fun getZGeoRectUnion(): ZGeoRect? = mappableItems.getBoundary()

    /** The home of the last search results with this zpid, or null when they don't hold it. */
    fun getHome(zpid: Int): HomeInfo? =
        mappableItems.firstNotNullOfOrNull { (it as? HomeMapItem)?.takeIf { item -> item.zpid == zpid }?.home }

    /** True until a search has ended, and while one that started hasn't ended (or was cancelled). */
    fun lastUpdateNeverFinished(): Boolean = !lastUpdateFinished

    /** The zpids of the last search's homes, comma-separated in list order. */
    fun getmZpids(): String = zpids

    /** The current filter (the search filter manager's). */
    fun getHomeSearchFilter(): HomeSearchFilter = searchFilterManager.filter

    override fun setHomeSearchFilter(filter: HomeSearchFilter) {
        searchFilterManager.setFilter(filter)
        pageParams = PageParams(pageParams?.pageSize ?: PAGE_SIZE, 1)
        search(filter, false)
    }

    /**
     * Searches [rect] at [zoomLevel] with the current filter and sort order. A page request keeps
     * the page asked for in [pageParams]; any other search starts at page 1. [clearHomes] goes to
     * the listeners with the end of the search; [saveSearchArea] makes the area the filter's.
     */
    @JvmOverloads
    fun updateHomesInBackground(
        rect: ZGeoRect?,
        zoomLevel: Int,
        isPageRequest: Boolean,
        clearHomes: Boolean = false,
        saveSearchArea: Boolean = true
    ) {
        val filter = searchFilterManager.filter
        if (rect != null && saveSearchArea) {
            filter.setBounds(rect, false)
            filter.zoomLevel = zoomLevel
        }
        if (!isPageRequest) {
            pageParams = PageParams(pageParams?.pageSize ?: PAGE_SIZE, 1)
        }
        search(filter, clearHomes)
    }

    /**
     * Looks up the place [address] names (near [center]), then searches the homes of its area.
     * A place that isn't found leaves the search as it was.
     */
    fun searchForLocationInBackground(address: String, activity: Activity?, center: ZGeoPoint?) {
        val api = queryUnderstandingApi ?: return
        listeners.toList().forEach { it.onHomesLocationSearchStart(address) }
        scope.launch {
            val input = QueryUnderstandingApiInput(
                address = address, cookieRegionId = null, simulatedLatitude = center?.latitude, simulatedLongitude = center?.longitude
            )
            val result = LocationLookupProtoBufParser.LocationLookupResult(0, null)
            val response = api.queryUnderstanding(input).execute()
            val rect = (response as? ZillowApolloResponse.Response)?.response?.data
                ?.zgsQueryUnderstandingRequest?.results?.firstOrNull()?.result?.region?.mbr
                ?.let { WKTUtil.convertMBR(it) }
            result.setZGeoRect(rect)
            listeners.toList().forEach { it.onHomesLocationSearchSuccess(result, null, address) }
            if (rect != null) {
                updateHomesInBackground(rect, searchFilterManager.filter.zoomLevel, false, true, true)
            } else {
                ZLog.warn("Location not found: $address")
            }
        }
    }

    private fun search(filter: HomeSearchFilter, clearHomes: Boolean) {
        filter.getBounds()?.let {
            lastSearchCenter = it.center
            lastRect = it
        }
        searchRequest?.cancel()
        lastUpdateFinished = false
        listeners.toList().forEach { it.onHomesUpdateStart() }
        val page = pageParams ?: PageParams(PAGE_SIZE, 1)
        val input = GetZRectResults2Api.PropertySearchApiInput(
            filter, SortOrderUtil.getServerSortOrder(), null, pageParams = page, currentLocation = lastSearchCenter
        )
        searchRequest = propertySearchApiController.requestProperty(input, object : GetZRectResults2Api.PropertySearchApiCallback {
            override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput) = Unit

            override fun onApiCallEnd(
                input: GetZRectResults2Api.PropertySearchApiInput,
                response: ApiResponse<PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>
            ) {
                val result = response.response
                val properties = result?.propertyContainer
                if (properties != null) {
                    totalHomesAvailableOnServerCount = response.response?.nonZestimateHomesAvailableOnServerCount ?: 0
                    mappableItems = MappableItemContainerBuilderCompat().setProperties(properties).build()
                    zpids = mappableItems.mapNotNull { (it as? HomeMapItem)?.zpid }.joinToString(",")
                    attributions = null
                    val total = result.nonZestimateHomesAvailableOnServerCount
                    val pages = maxOf(1, (total + page.pageSize - 1) / page.pageSize)
                    pageParams = PageParams(page.pageSize, maxOf(1, result.pageNumber), pages, total)
                } else {
                    ZLog.warn("Home search failed: ${response.error}")
                }
                val status = if (properties != null) 0 else response.error?.error?.errorCode ?: -1
                lastUpdateFinished = true
                listeners.toList().forEach { it.onHomesUpdateEnd(status, clearHomes) }
            }
        })
    }

    /** Searches again with the current filter, e.g. after a sign-in changed what the server answers. */
    fun refreshHomesForCurrentFilter() {
        setHomeSearchFilter(searchFilterManager.filter)
    }

    /**
     * The map item of a school that the school details service described (a school searched for
     * by name): its name, grades, rating, type, place and attendance zone. A type the search
     * results don't know (unknown) is left out.
     */
    fun getSchoolMapItem(school: RetrofitSchoolDetailsApi.SchoolDetailsDetails): SchoolMapItem {
        val info = Schools.SchoolInfo.newBuilder()
            .setSchoolId(school.schoolId)
            .setName(school.schoolName)
            .setLink(school.link)
            .setLatitude(school.latitude)
            .setLongitude(school.longitude)
        school.grades?.let { info.setGrades(it) }
        school.gsRating?.let { info.setGsRating(it) }
        school.attendanceZoneArea?.let { info.setAttendanceZoneArea(it) }
        Schools.SchoolType.values().firstOrNull { it.name == school.schoolType.name }?.let { info.setType(it) }
        return SchoolMapItem.getNewSchoolMapItem(SchoolInfo(info.build()))
    }

    companion object {
        /** Homes asked for per page. */
        private const val PAGE_SIZE = 40

        /** The one the app's component created. */
        @JvmStatic
        fun getInstance(): HomeUpdateManager =
            Injector.injector(App.getApplication(), HomeUpdateManagerInjector::class.java).homeUpdateManager() as HomeUpdateManager
    }
}
