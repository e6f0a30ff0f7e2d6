/*
 * Runs the results screen for one saved search. It keeps the filter, sort order and page
 * parameters as LiveData, and each change made through setFilter, setSortOrder or setPageParams
 * calls updateSearch. updateSearch cancels the running property request, starts a new one and also
 * starts a school details lookup. The shared property callback turns a good response into home and
 * school containers and posts paging, counts, map bounds and one region or clip region. It also
 * keeps an unfiltered copy of the homes, which the hidden-homes listener filters again whenever
 * the hidden zpids change. Hide, undo-hide and save-search actions go through their managers and
 * report back through one-shot SingleLiveEvent values.
 */
package com.galvedex.android.re.ui.viewmodel

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationListener
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.LinkedTextUtil
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import retrofit2.Response
import kotlin.math.ceil

/**
 * Subclasses can override setClipRegion, setSchoolClipRegion and getMappableItemContainer, and the
 * search callback calls all three, so an override changes which regions are posted and how result
 * items are built.
 */
@StabilityInferred(parameters = 0)
open class SavedSearchViewModel(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val propertySearch: PropertySearchApiController,
    private val loginManager: LoginManagerInterface,
    private val saveSearchUtil: SaveSearchUtil,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val schoolDetailsApi: SchoolDetailsApi
) : ViewModel(), HomesViewModelInterface.HomesViewModelInterfaceWithFilter {

    companion object

    /**
     * Used both as the page size sent with each request and as the divisor for the page count, so
     * the two always agree.
     */
    private val defaultPageSize = 75
    /**
     * Replaced after each good property response and never filtered itself. The hidden-homes
     * listener filters a copy of it, and hide analytics look items up in it, so it stays empty
     * until the first result arrives.
     */
    private var mappableItemContainer = MappableItemContainer()
    /**
     * Holds the school found by the latest school details lookup. Each property response adds it
     * to the school results, so the selected school stays on the map even when the search itself
     * does not return it.
     */
    private var schoolSearchMapItems: MappableItemContainerInterface = MappableItemContainer()

    /**
     * The property request in flight, which updateHomes cancels before it starts the next one.
     */
    private var call: ICancellableApi? = null
    private var attributions: List<SearchListingAttribution>? = null
    /**
     * Copy of the last good response's counts. The hidden-homes listener always subtracts from
     * this copy, so repeated hide events never subtract from an already reduced total.
     */
    private var searchResultCount: SearchResultCount? = null

    /**
     * One callback object is shared by every property request that updateHomes starts.
     */
    private val callback = object : GetZRectResults2Api.PropertySearchApiCallback {
        override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {
            // Posts loading with no data so observers can show progress before the result arrives.
            homes.postValue(Resource.loading(null, null))
        }

        override fun onApiCallEnd(
            input: GetZRectResults2Api.PropertySearchApiInput?,
            response: ApiResponse<
                    @JvmSuppressWildcards PropertySearchResult,
                    GetZRectResults2Api.GetZRectResults2ApiError>?
        ) {
            val res = response?.response
            // Only a present response with errorCode 0 counts as success. A null response, a null
            // result or any other code goes to the error branch.
            if (res != null && res.errorCode == 0) {
                val pageNumber = res.pageNumber

                // notificationCount is sent back with the next request in updateHomes, and ordinal
                // is exposed through getOrdinalValue.
                notificationCount = res.notificationCount
                ordinal = res.ordinal

                // Multiplying by 1.0 forces floating division before rounding up. For example, 160
                // homes give 160 / 75 = 2.13, which becomes 3 pages, and 0 homes give 0 pages.
                // Integer division would give 2 for 160 and drop the partial last page.
                val pages =
                    ceil(res.nonZestimateHomesAvailableOnServerCount * 1.0 / defaultPageSize).toInt()
                // The page number comes from the server response, not from the page the request
                // asked for.
                pageParams.postValue(PageParams(defaultPageSize, pageNumber, pages))

                attributions = res.allSearchAttributions

                // home items
                var mapItems = getMappableItemContainer(res)
                //school items
                val schoolMapItems = getMappableItemContainer(res, true)

                // add previous schools selected that are not included in the results
                for (mapItem in schoolSearchMapItems) {
                    // The contains check keeps a school that is already in the results from being
                    // added a second time.
                    if (!schoolMapItems.contains(mapItem)) {
                        schoolMapItems.add(mapItem)
                    }
                }

                // Records the server's commingled flag on the request's filter before that filter
                // is posted below.
                input?.searchFilter?.resultsCommingled = res.isResultsCommingled

                input?.searchFilter?.let { filter ->
                    setMapRect(filter.getBounds())

                    // Only the first matching case is posted, in this order: single regionId,
                    // region list, school clip region, non-empty clip region, then a rectangle
                    // built from the bounds. A filter with school ids that matches none of the
                    // earlier cases posts no region at all.
                    if (filter.regionId != -1) {
                        setRegionId(filter.regionId)
                    } else if (filter.regions.isNotEmpty()) {
                        // The region map may hold null entries, and these are dropped so only real
                        // ids are posted.
                        setRegionIds(filter.regions.values.map { r -> r?.regionId }.filterNotNull())
                    } else if (filter.schoolClipRegion != null) {
                        setSchoolClipRegion(filter.schoolClipRegion)
                    } else if (filter.clipRegion?.isEmpty == false) {
                        setClipRegion(filter.clipRegion)
                    } else if (filter.schoolIds.isEmpty()) {
                        setClipRegion(saveSearchUtil.createClipRegion(filter.getBounds()))
                    }
                    // Observers of getFilter receive the filter again after every good response,
                    // now carrying the commingled flag.
                    this@SavedSearchViewModel.filter.postValue(filter)
                }

                // The raw counts are posted as they are. The copy below keeps the same four fields
                // so the hidden-homes listener can rebuild a count from it.
                resultCounts.postValue(res.searchResultCount)
                searchResultCount = SearchResultCount(
                    res.searchResultCount?.totalMatching,
                    res.searchResultCount?.displayResultsCount,
                    res.searchResultCount?.listingCategoryCounts,
                    res.searchResultCount?.ungroupedResultCount
                )

                // Schools are posted before homes, and both are full replacements of the previous
                // results.
                schools.postValue(Resource.success(schoolMapItems, null))
                homes.postValue(Resource.success(mapItems, null))

                // The shared container is replaced with the current results, so the hidden
                // homes listener and hide-home analytics work on the latest search only.
                mappableItemContainer = MappableItemContainer().apply { addAll(mapItems) }

            } else {
                // error stays null when the response or its error is missing. A missing HTTP code
                // becomes -1. School results are left unchanged on failure.
                var error: ZillowError? = null
                response?.error?.let { e ->
                    error = ZillowError(
                        e.errorMsg,
                        e.httpErrorCode?.toInt() ?: -1
                    )
                }
                homes.postValue(Resource.error(null, error))
            }

        }
    }

    /**
     * Forwards saved and unsaved home ids to onSaveStateChanged. The other callbacks of the
     * interface are ignored.
     */
    private val savedHomesListener: SaveHomeManagerInterface.SavedHomesListener =
        object : SaveHomeManagerInterface.SavedHomesListener {
        override fun onSavedHomesAdded(
            idList: List<MappableItemID>?,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
            action: SaveHomeManagerInterface.SavedHomeAction?
        ) {
            // When action is null, the return runs while the Pair is being built, so nothing is
            // posted. A null idList is posted as an empty list.
            onSaveStateChanged.postValue(Pair(idList.orEmpty(), action ?: return))
        }

        override fun onSavedHomesRemoved(
            idList: List<MappableItemID>?,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType?,
            action: SaveHomeManagerInterface.SavedHomeAction?
        ) {
            onSaveStateChanged.postValue(Pair(idList.orEmpty(), action ?: return))
        }

        override fun onSavedHomesReady(
            savedHomes: MappableItemContainerInterface?,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType
        ) {
        }

        override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {}

        override fun onSavedHomesError(
            savedHomesType: SaveHomeManagerInterface.SavedHomesType,
            action: SaveHomeManagerInterface.SavedHomeAction?,
            errorCode: Int
        ) {}

    }

    /**
     * Removes hidden homes from the last results whenever the hidden zpid set changes.
     */
    private val hiddenHomesListener: HiddenHomesInterface.HiddenHomesDataChangeListener =
        object : HiddenHomesInterface.HiddenHomesDataChangeListener {
            override fun onHiddenHomesZpidsUpdated(
                hiddenHomesZpids: Set<Int>?,
                isHiding: Boolean?
            ) {
                // A null set leaves the homes and counts as they are.
                if (hiddenHomesZpids != null) {
                    var removeCount = 0
                    // Filters a fresh copy of the unfiltered results, so a zpid that leaves the
                    // set, for example after undo, shows up again on the next update.
                    val mapItems = MappableItemContainer()
                    mapItems.addAll(mappableItemContainer)
                    // Uses an explicit iterator because removing through it is the way to delete
                    // items while walking the container.
                    val mapIt: MutableIterator<MappableItem?> = mapItems.iterator()
                    while (mapIt.hasNext()) {
                        val mi = mapIt.next()
                        // Only items with a HomeMapItemId can be hidden, and all other items are
                        // kept.
                        val zid = mi?.id as? HomeMapItemId
                        if (zid != null && hiddenHomesZpids.contains(zid.zpid)) {
                            mapIt.remove()
                            removeCount++
                        }
                    }
                    homes.postValue(Resource.success(mapItems, null))

                    // Example: totalMatching 40 with 3 loaded homes hidden posts 37. Only homes in
                    // the loaded page are counted, and nothing is posted when totalMatching is
                    // null.
                    searchResultCount?.let {
                        it.totalMatching?.let { total ->
                            resultCounts.postValue(
                                SearchResultCount(
                                    total - removeCount,
                                    it.displayResultsCount,
                                    it.listingCategoryCounts,
                                    it.ungroupedResultCount
                                )
                            )
                        }
                    }
                }
            }

            override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails?>?) {}

            override fun onHiddenHomesUpdateFailed() {}
        }

    private val filter = MutableLiveData<HomeSearchFilter>()
    private val homes = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    private val schools = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    private var mapRect: MutableLiveData<ZGeoRect> = MutableLiveData()
    private var clipRegion: MutableLiveData<ZGeoClipRegion> = MutableLiveData()
    private var schoolClipRegion: MutableLiveData<ZGeoClipRegion> = MutableLiveData()
    private var regionId = MutableLiveData<Int>()
    private var regionIds = MutableLiveData<List<Int>?>()
    private val resultCounts = MutableLiveData<SearchResultCount?>()
    private var pageParams = MutableLiveData<PageParams?>()
    private val sortOrder = MutableLiveData<ServerSortOrder?>()
    /**
     * -1 until the first good response, and reset sets it back to -1.
     */
    private var notificationCount = -1
    /**
     * -1 until the first good response, and reset does not clear it.
     */
    private var ordinal: Long = -1

    /**
     * SingleLiveEvent gives one-shot delivery, so a saved-state change is not replayed when the UI
     * observes again.
     */
    private val onSaveStateChanged: SingleLiveEvent<Pair<List<MappableItemID>, SaveHomeManagerInterface.SavedHomeAction>> =
        SingleLiveEvent()

    private val showHiddenDialog: SingleLiveEvent<HideHomeSnackbarType> = SingleLiveEvent()
    private val launchHiddenHomesList: SingleLiveEvent<HideHomeSnackbarType> =
        SingleLiveEvent()
    private val showHomeUnhiddenDialog: SingleLiveEvent<CharSequence> = SingleLiveEvent()

    /**
     * -1 means there is no hidden home to undo. It is set after a successful hide and cleared
     * after a successful undo.
     */
    private var hiddenZpid = -1

    /**
     * No search runs here because the filter has no value yet. The first search starts when
     * setFilter is called.
     */
    init {
        favoriteHomeManager.addListener(savedHomesListener)
        hiddenHomesManager.addDataChangeListener(hiddenHomesListener)

        // These use setValue, which LiveData only allows on the main thread, so the ViewModel must
        // be built there.
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(defaultPageSize, 1)
        sortOrder.value = ServerSortOrder.RECENTLY_CHANGED
        resultCounts.value = null
    }

    /**
     * Unregisters both listeners so the managers stop calling into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        favoriteHomeManager.removeListener(savedHomesListener)
        hiddenHomesManager.removeDataChangeListener(hiddenHomesListener)
    }

    override fun getHomes(): LiveData<Resource<@JvmSuppressWildcards MappableItemContainerInterface, @JvmSuppressWildcards ZillowError>> {
        return homes
    }

    override fun getSchools(): LiveData<Resource<@JvmSuppressWildcards MappableItemContainerInterface, @JvmSuppressWildcards ZillowError>> {
        return schools
    }

    override fun getMapRect(): LiveData<ZGeoRect> {
        return mapRect
    }

    /**
     * postValue lets the search callback set the rectangle from any thread.
     */
    override fun setMapRect(rect: ZGeoRect?) {
        mapRect.postValue(rect)
    }

    /**
     * Returns a new LiveData with no value on every call. The same holds for
     * getMyLocationEnabledOnMap, so this screen never reports map readiness or location through
     * these.
     */
    override fun getMapReady(): LiveData<Boolean> {
        return MutableLiveData()
    }

    override fun getClipRegion(): LiveData<ZGeoClipRegion> {
        return clipRegion
    }

    open fun setClipRegion(region: ZGeoClipRegion?) {
        clipRegion.postValue(region)
    }

    override fun getSchoolClipRegion(): LiveData<ZGeoClipRegion> {
        return schoolClipRegion
    }

    open fun setSchoolClipRegion(schoolClipRegion: ZGeoClipRegion?) {
        this.schoolClipRegion.postValue(schoolClipRegion)
    }

    override fun getRegionId(): LiveData<Int> {
        return regionId
    }

    override fun setRegionId(rid: Int) {
        regionId.postValue(rid)
    }

    override fun getRegionIds(): LiveData<List<Int>?> {
        return regionIds
    }

    override fun setRegionIds(rids: List<Int>) {
        regionIds.postValue(rids)
    }

    override fun getCurrentLocation(
        fragment: Fragment,
        requestCode: Int,
        listener: LocationListener
    ) {
        // Ignore this in the saved search ui
    }

    override fun getMyLocationEnabledOnMap(): LiveData<Boolean> {
        return MutableLiveData()
    }

    /**
     * Sets the value directly, so the call must be on the main thread, and then starts a new
     * search with these page parameters.
     */
    override fun setPageParams(params: PageParams) {
        this.pageParams.value = params
        updateSearch()
    }

    override fun getPageParams(): LiveData<PageParams?> {
        return pageParams
    }

    override fun getFilter(): LiveData<HomeSearchFilter> {
        return filter
    }

    /**
     * Changes the passed filter in place before storing it and searching. When for-sale listings
     * are excluded, the category becomes ALL. Otherwise, when only non-MLS types are included, it
     * becomes NONMLS. In every other case the category is left as it is.
     */
    fun setFilter(filter: HomeSearchFilter) {
        // do some validation here
        if (!filter.isIncludeForSale) {
            filter.listingCategoryFilter = ListingCategoryFilter.ALL
        } else if (filter.isIncludeOnlyNonMLSTypes) {
            filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
        }
        this.filter.value = filter
        updateSearch()
    }

    fun getSortOrder(): MutableLiveData<ServerSortOrder?> {
        return sortOrder
    }

    /**
     * Changing the order sends the search back to page 1. A null pageParams also counts as not
     * being on page 1, because null != 1.
     */
    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder.value = sortOrder
        if (pageParams.value?.pageNum != 1) {
            pageParams.value = PageParams(defaultPageSize, 1)
        }
        updateSearch()
    }

    /**
     * getPageParamsValue returns the same object the LiveData holds, so this changes the stored
     * value in place before setPageParams stores it again and searches.
     */
    fun setPageNumber(pageNumber: Int) {
        val pageParams = getPageParamsValue()
        pageParams.pageNum = pageNumber
        setPageParams(pageParams)
    }

    fun getOrdinalValue(): Long {
        return ordinal
    }

    /**
     * Does not clear the filter or start a search. The next filter, sort or page change searches
     * with page 1, the default order and notificationCount -1.
     */
    fun reset() {
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(defaultPageSize, 1)
        sortOrder.value = ServerSortOrder.RECENTLY_CHANGED
        notificationCount = -1
    }

    /**
     * When no value is stored, a default page-1 object is stored and returned, so later calls
     * return that same instance.
     */
    fun getPageParamsValue(): PageParams {
        var pageParams = pageParams.value
        if (pageParams == null) {
            pageParams = PageParams(defaultPageSize, 1)
        }
        if (this@SavedSearchViewModel.pageParams.value == null) {
            this@SavedSearchViewModel.pageParams.value = pageParams
        }
        return pageParams
    }

    fun getAttributions(): List<SearchListingAttribution>? {
        return attributions
    }

    /**
     * Does nothing for signed-out users. The result is handled by the callback from
     * getHideHomesCallback.
     */
    fun hideHome(zpid: Int, label: String, activity: Activity?) {
        if (!loginManager.isUserLoggedIn()) {
            return
        }

        hiddenHomesManager.hideHome(
            zpid,
            getHideHomesCallback(zpid, label, activity)
        )
    }

    /**
     * Undo only runs when the user is signed in and a hide has been recorded in hiddenZpid.
     */
    fun undoHideHome(context: Context, hideHomeSnackbarType: HideHomeSnackbarType) {
        if (!loginManager.isUserLoggedIn()) {
            return
        }
        if (hiddenZpid != -1) {
            hiddenHomesManager.unhideHome(
                hiddenZpid,
                getUndoHideHomeCallback(context, hideHomeSnackbarType)
            )
        }
    }

    fun getShowHiddenDialog(): SingleLiveEvent<HideHomeSnackbarType> {
        return showHiddenDialog
    }

    fun getLaunchHiddenHomesList(): SingleLiveEvent<HideHomeSnackbarType> {
        return launchHiddenHomesList
    }

    fun getShowHomeUnhiddenDialog(): SingleLiveEvent<CharSequence> {
        return showHomeUnhiddenDialog
    }

    // region saved search

    fun saveSearch(context: Context) {
        val filter = filter.value ?: return // ignore if we don't have a filter

        ZLog.debug("Saving search with subscription id: " + filter.subscriptionId)
        val savedSearchListener: SaveSearchManagerInterface.SavedSearchListener =
            object : SaveSearchManagerInterface.SavedSearchListener {
            override fun onSaveSearchStart(cmd: SaveSearchManagerInterface.SavedSearchCommand) {
                // The transaction name depends on the region count. The stop call builds the name
                // the same way, so it matches this start while the filter's regions stay
                // unchanged.
                val numRegions = this@SavedSearchViewModel.filter.value?.regions?.count() ?: 0
                ZGTelemetry.transactionStart(
                    GoldenPaths.GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME.getMultiRegionName(
                        numRegions
                    )
                )
            }

            override fun onSavedSearchSuccess(
                cmd: SaveSearchManagerInterface.SavedSearchCommand,
                list: SavedSearchList?
            ) {
                val numRegions = this@SavedSearchViewModel.filter.value?.regions?.count() ?: 0
                val props = hashMapOf<String, Any?>()
                // is_multi_region is true only for two or more regions, and multi_region_count is
                // 0 when the filter has no regions.
                props["is_multi_region"] = numRegions > 1
                props["multi_region_count"] = numRegions

                ZGTelemetry.transactionStop(
                    GoldenPaths.GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME.getMultiRegionName(
                        numRegions
                    ), props
                )
                DialogUtil.displayToast(context, com.galvedex.android.re.ui.R.string.search_saved)
            }

            override fun onSaveSearchFailure(
                cmd: SaveSearchManagerInterface.SavedSearchCommand,
                errorCode: SaveSearchManagerInterface.SavedSearchErrorCode,
                msg: String?,
                list: SavedSearchList?
            ) {
                // On TOO_MANY_NOTIFICATIONS the save is tried again against the first filter in
                // the returned list. It reuses this same listener and passes true where the first
                // attempt passed false.
                if (errorCode === SaveSearchManagerInterface.SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                    SavedSearchManager.getInstance()
                        .editSavedSearch(
                            this@SavedSearchViewModel.filter.value,
                            list!!.searchFilterArray[0],
                            this, true
                        )
                } else {
                    DialogUtil.displayToast(
                        context,
                        com.galvedex.android.re.ui.R.string.search_save_failed
                    )
                }
            }
        }
        // The first attempt passes the current filter in both filter positions.
        SavedSearchManager.getInstance().editSavedSearch(filter, filter, savedSearchListener, false)
    }
    // endregion

    private fun updateSearch() {
        // A search only runs when both values exist. Since init always sets a sort order, in
        // practice the filter decides.
        val searchFilter = filter.value
        val sortOrderVal = sortOrder.value

        if (searchFilter != null && sortOrderVal != null) {
            updateHomes(
                searchFilter,
                sortOrderVal
            )
            loadSchoolSearchInfo(
                searchFilter.schoolIds,
                searchFilter.schoolDistrictId
            )
        }
    }

    private fun updateHomes(
        searchFilter: HomeSearchFilter,
        sortOrderVal: ServerSortOrder
    ) {
        // Cancels any previous request before starting the next one.
        call?.cancel()

        // The page parameters and notificationCount are read at request time, so changes made by
        // setPageNumber or the last response are included.
        val input = GetZRectResults2Api.PropertySearchApiInput(
            searchFilter,
            sortOrderVal,
            viewedZpids = null,
            pageParams = getPageParamsValue(),
            notificationCount = notificationCount,
            listingCategoryFilter = searchFilter.listingCategoryFilter
        )
        call = propertySearch.requestProperty(input, callback)
    }

    //region School Search

    private fun loadSchoolSearchInfo(loadSchoolIds: List<Int>, schoolDistrictId: Int) {
        // Example: empty schoolIds with district 5 asks for district 5. schoolIds [12, 40] asks
        // for those schools and ignores the district. Empty ids with district -2 makes no request.
        if (loadSchoolIds.isEmpty() && schoolDistrictId == -2) {
            return
        }
        val searchInput: SchoolDetailsApi.SchoolDetailsApiInput = if (!loadSchoolIds.isEmpty()) {
            SchoolDetailsApi.SchoolDetailsApiInput(loadSchoolIds, null)
        } else {
            SchoolDetailsApi.SchoolDetailsApiInput(null, listOf(schoolDistrictId))
        }
        schoolDetailsApi.getDetails(
            searchInput,
            object : SchoolDetailsApi.ISchoolDetailsApiCallback {
                override fun onApiCallStart(input: SchoolDetailsApi.SchoolDetailsApiInput?) {}
                override fun onApiCallEnd(
                    input: SchoolDetailsApi.SchoolDetailsApiInput?,
                    response: ApiResponse<
                            Response<@JvmSuppressWildcards RetrofitSchoolDetailsApi.SchoolDetails>,
                            SchoolDetailsApi.SchoolDetailsApiError>?
                ) {
                    // A null response or body is ignored, so schools and the school clip region
                    // keep their old values.
                    response?.response?.body()?.let { schoolDetails ->
                        var schoolForFilter: SchoolMapItem? = null;
                        // Only the first school is used. Its attendance zone becomes the school
                        // clip region, and its map item replaces schoolSearchMapItems, which is
                        // empty if no item could be built.
                        schoolDetails.schools?.firstOrNull()?.let {
                            ZLog.debug("School result found: ${it}")

                            //load school area as tile filter
                            setSchoolClipRegion(WKTUtil.parseWKTStringForSchool(it.attendanceZoneArea));

                            schoolForFilter = HomeUpdateManager.getInstance().getSchoolMapItem(it)

                            //display school marker when applicable
                            schoolSearchMapItems =
                                MappableItemContainer(listOf(schoolForFilter).filterNotNull())

                            // Existing school data is extended in place, the same way the search
                            // callback adds this school. With no data yet, the new school
                            // container is used on its own.
                            val schoolResultsList = schools.value?.data?.let { mappableContainer ->
                                // add schools to results set
                                schoolSearchMapItems.forEach {
                                    if (!mappableContainer.contains(it)) {
                                        mappableContainer.add(it)
                                    }
                                }
                                mappableContainer
                            } ?: run {
                                schoolSearchMapItems
                            }

                            // When the existing container was extended in place, it equals itself,
                            // so nothing is posted. A post only happens when there was no school
                            // data before.
                            if (schoolResultsList != schools.value?.data) {
                                schools.postValue(Resource.success(schoolResultsList, null))
                            }

                        } ?: run {
                            // The school branch's let returns Unit, so this district branch runs
                            // only when no school came back. It uses the first district's zone as
                            // the school clip region.
                            schoolDetails.schoolDistricts?.firstOrNull()?.let {
                                //load school districts as tile filter
                                setSchoolClipRegion(WKTUtil.parseWKTStringForSchool(it.attendanceZoneArea));
                            }
                        } ?: run {
                            // Reached only when the response has neither a school nor a district,
                            // because a district found above makes the let return Unit.
                            ZLog.error("SchoolDetailsApi school response is null.")
                        }
                    }
                }
            })
    }

    //endregion

    protected open fun getMappableItemContainer(
        results: PropertySearchResult,
        setSchools: Boolean = false
    ): MappableItemContainer {
        // Builds either the school container or the property container from the same response,
        // depending on setSchools.
        val builder = REUIMappableItemBuilder()
        if (setSchools) builder.setSchools(results.schoolContainer) else builder.setProperties(results.propertyContainer)
        return builder.build()
    }

    /**
     * Builds the callback that reports a completed hide to the UI and to analytics.
     */
    fun getHideHomesCallback(
        zpid: Int,
        label: String,
        activity: Activity?
    ): HiddenHomesInterface.HiddenHomesStatusCallback {
        return (object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    // Chooses the snackbar type based on whether the home is also a favorite.
                    // setValue requires the callback to run on the main thread.
                    showHiddenDialog.setValue(
                        if (favoriteHomeManager.isFavorite(zpid)) HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME else HideHomeSnackbarType.ONLY_HIDDEN
                    )
                    hiddenZpid = zpid

                    // The lookup uses the unfiltered results container, so the hidden home is
                    // still found even after the hidden-homes listener has removed it from the
                    // posted homes.
                    reuiAnalyticsInterface.trackHideHomeEventPropertyCard(
                        label,
                        activity,
                        PropertyInfo.getBlock(mappableItemContainer.getFromId(HomeMapItemId(zpid)))
                    )
                }
            }
        })
    }

    /**
     * Builds the callback that reports a completed undo-hide.
     */
    fun getUndoHideHomeCallback(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): HiddenHomesInterface.HiddenHomesStatusCallback {
        return (object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    // Clearing hiddenZpid after success means a second undo does nothing until
                    // another hide is recorded.
                    showHomeUnhiddenDialog.setValue(context.getString(R.string.hide_homes_this_homes_has_been_unhidden))
                    hiddenZpid = -1

                    hiddenHomesUtil.trackUnhideHome(
                        getEventLabelForHideHomeSnackbarSavedSearch(hideHomeSnackbarType)
                    )
                }
            }
        })
    }

    /**
     * Only HIDDEN_AND_SAVED_HOME gets the already-saved label, and every other type gets the
     * only-hidden label.
     */
    fun getEventLabelForHideHomeSnackbarSavedSearch(hideHomeSnackbarType: HideHomeSnackbarType): String {
        return if (hideHomeSnackbarType == HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME)
            "saved_search | already_saved_toast"
        else
            "saved_search | only_hidden_toast"
    }

    /**
     * Builds the snackbar text from the main string plus a link. Tapping the link sets
     * launchHiddenHomesList to the given type, and that setValue runs on the main thread.
     */
    fun generateSnackbarTextWhenHomeHidden(
        context: Context,
        mainTextResourceId: Int,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): CharSequence {
        return LinkedTextUtil.generateLinkSpan(
            context.getString(mainTextResourceId),
            context.getString(R.string.hide_homes_hidden_homes_link_text),
            null,
            { launchHiddenHomesList.value = hideHomeSnackbarType }
        )
    }
}
