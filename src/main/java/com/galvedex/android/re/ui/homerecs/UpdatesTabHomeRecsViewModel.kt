package com.galvedex.android.re.ui.homerecs

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.updates.UpdatesTabInjector
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.util.App
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import kotlinx.coroutines.launch
import com.galvedex.android.webservices.property.PropertySearchResult

/**
 * State of the Updates tab, scoped to the activity so the tab host and the tab's fragment share
 * it: the rows (each saved search with the homes its search finds, then the home
 * recommendations), the adapters that show them, delete mode and the selected row.
 */
class UpdatesTabHomeRecsViewModel : ViewModel(), SaveSearchManagerInterface.SavedSearchManagerListener {

    private val saveSearchManager: SaveSearchManagerInterface = SavedSearchManager.getInstance().apply {
        addManagerListener(this@UpdatesTabHomeRecsViewModel)
    }

    private val _totalNotificationCount = MutableLiveData<Int>()

    /**
     * New results not yet seen over all saved search rows, for the tab's gleam. It follows every
     * saved search list the manager publishes, starting from the cached one.
     */
    val totalNotificationCount: LiveData<Int>
        get() = _totalNotificationCount

    var collectionsAdapter: UpdatesTabCollectionsAdapter? = null
    var homeRecommendationsAdapter: UpdatesTabPropertiesAdapter? = null

    private val _homeRecommendationItems = MutableLiveData<List<ZListItem>>()
    val homeRecommendationItems: LiveData<List<ZListItem>> get() = _homeRecommendationItems
    val hasHomeRecommendations = ObservableBoolean(false)

    private val _homeRecommendationCollections = MutableLiveData<Map<String, List<ZListItem>>>()
    val homeRecommendationCollections: LiveData<Map<String, List<ZListItem>>> get() = _homeRecommendationCollections
    private val _updatedHomeRecommendationResults = MutableLiveData<MutableMap<String?, List<ZListItem?>?>>()
    val updatedHomeRecommendationResults: LiveData<MutableMap<String?, List<ZListItem?>?>> get() = _updatedHomeRecommendationResults

    private val _savedSearchList = MutableLiveData<SavedSearchList?>()
    val savedSearchList: LiveData<SavedSearchList?> get() = _savedSearchList
    private val _updatedSavedSearchResults = MutableLiveData<MutableMap<HomeSearchFilter, List<ZListItem?>?>>()
    val updatedSavedSearchResults: LiveData<MutableMap<HomeSearchFilter, List<ZListItem?>?>> get() = _updatedSavedSearchResults

    /** The homes last found for each saved search, by subscription id. */
    private val savedSearchHomes = HashMap<String, List<ZListItem?>>()

    private var homeRecsLoaded = false
    private var subscribed = false
    private val loading = MutableLiveData(false)
    val inDeleteMode = ObservableBoolean(false)

    private var _selectedZpid: Int? = null
    val selectedZpid: Int? get() = _selectedZpid
    private var _selectedCollectionId: String? = null
    val selectedCollectionId: String? get() = _selectedCollectionId

    /** The saved search rows, which delete mode can tick. */
    val selectableCollectionsItems: List<UpdatesTabCollectionItem>
        get() = collectionsAdapter?.currentList?.filterIsInstance<UpdatesTabCollectionItem>()?.filter { it.isSavedSearch }.orEmpty()

    init {
        saveSearchManager.getCachedSavedSearchList()?.let { savedSearchUpdated(it) }
    }

    fun isLoading(): MutableLiveData<Boolean> = loading

    fun setSelectedZpid(zpid: Int?) {
        _selectedZpid = zpid
    }

    fun setSelectedCollectionId(collectionId: String?) {
        _selectedCollectionId = collectionId
    }

    fun setTotalNotificationCount(count: Int) {
        _totalNotificationCount.postValue(count)
    }

    /** The rows: each saved search with the homes found so far, then the home recommendations. */
    fun getCollectionItems(context: Context): List<ZListItem> {
        val rows = ArrayList<ZListItem>()
        savedSearchList.value?.getSearchFilterArray(true)?.forEach { filter ->
            val id = filter.subscriptionId ?: return@forEach
            rows += UpdatesTabCollectionItem(
                id, filter, filter.description,
                HomeSearchFilterFormat(context, filter, true).getSummaryString(false), filter.newResultCount
            ).apply {
                savedSearchHomes[id]?.let { homes.value = it; isLoaded().value = true }
            }
        }
        // The recommendations row comes last while they load, and stays if there are any.
        val recs = homeRecommendationItems.value.orEmpty()
        if (!homeRecsLoaded || recs.isNotEmpty()) {
            rows += UpdatesTabCollectionItem(
                UpdatesTabPropertiesAdapter.HOME_REC_COLLECTION, HomeSearchFilter(),
                context.getString(R.string.master_homes_top_matches_for_you), null, null
            ).apply { homes.value = recs; isLoaded().value = homeRecsLoaded }
        }
        return rows
    }

    /** Asks the server for the signed-in user's saved searches with their new result counts. */
    fun loadSavedSearches() {
        saveSearchManager.listSavedSearches(true, null, null)
    }

    /**
     * From now on each saved search list the manager publishes is shown with the homes of its
     * searches; shows the list the manager has, and asks for a fresh one.
     */
    fun subscribeToSavedSearches() {
        subscribed = true
        saveSearchManager.getCachedSavedSearchList()?.let { savedSearchUpdated(it) }
        loadSavedSearches()
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // A null list counts as empty. postValue, because the manager may call from any thread.
        val list = savedSearchList ?: SavedSearchList()
        val filters = list.getSearchFilterArray(true)
        _totalNotificationCount.postValue(filters.sumOf { it.newResultCount })
        _savedSearchList.postValue(list)
        if (subscribed) filters.forEach(::searchHomes)
    }

    /** Runs [filter]'s search; its homes arrive through [updatedSavedSearchResults]. */
    private fun searchHomes(filter: HomeSearchFilter) {
        val id = filter.subscriptionId ?: return
        val input = GetZRectResults2Api.PropertySearchApiInput(filter, ServerSortOrder.RECENTLY_CHANGED, null)
        UpdatesTabInjector.get(App.getApplication()).propertySearchApiController.requestProperty(
            input,
            object : GetZRectResults2Api.PropertySearchApiCallback {
                override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) = Unit

                override fun onApiCallEnd(
                    input: GetZRectResults2Api.PropertySearchApiInput?,
                    response: ApiResponse<PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>?
                ) {
                    val result = response?.response?.takeIf { it.errorCode == 0 } ?: return
                    val homes = REUIMappableItemBuilder().setProperties(result.propertyContainer).build()
                        .filter { it.canBeShownInList() }
                        .map { UpdatesTabPropertyItem(it, id) }
                    savedSearchHomes[id] = homes
                    // Answers arrive on the main thread; setting the value at once keeps an earlier
                    // answer that the observer has not applied yet.
                    val updated = _updatedSavedSearchResults.value ?: HashMap()
                    updated[filter] = homes
                    _updatedSavedSearchResults.value = updated
                }
            }
        )
    }

    /**
     * Asks the server for the user's home recommendations and looks their homes up: the first
     * collection's homes become [homeRecommendationItems], every collection's [homeRecommendationCollections].
     */
    fun loadHomeRecommendations() {
        homeRecsLoaded = false
        viewModelScope.launch {
            val answer = UpdatesTabInjector.get(App.getApplication()).homeRecommendationsApi.getHomeRecommendations().response
            val byName = LinkedHashMap<String, List<ZListItem>>()
            answer?.body()?.data?.collections?.collections.orEmpty().forEach { collection ->
                val zpids = collection.recs.orEmpty().filter { it.id.type == "zpid" }.mapNotNull { it.id.value.toIntOrNull() }
                if (zpids.isEmpty()) return@forEach
                val found = HomeLookupApiController.callHomeLookupV3Suspend(HomeLookupApi.HomeLookupApiInput(zpids.toTypedArray()))
                    .response?.let { HomeInfoContainer.createFromPropertyInfoContainer(it) } ?: return@forEach
                byName[collection.name.orEmpty()] = zpids.mapNotNull { found.getHome(it) }
                    .map { UpdatesTabPropertyItem(HomeMapItem.getNewHomeMapItem(it), UpdatesTabPropertiesAdapter.HOME_REC_COLLECTION) }
            }
            homeRecsLoaded = true
            _homeRecommendationItems.value = byName.values.firstOrNull().orEmpty()
            _homeRecommendationCollections.value = byName
            loading.value = false
        }
    }

    fun toggleDeleteMode(on: Boolean) {
        inDeleteMode.set(on)
        collectionsAdapter?.notifyDataSetChanged()
    }

    /** Leaves delete mode with no saved search ticked. */
    fun unselectAllCollections() {
        selectableCollectionsItems.forEach { it.isSelectedForDelete = false }
        toggleDeleteMode(false)
    }

    /** Deletes the ticked saved searches on the server; the manager then lists the rest. */
    fun removeSelectedSearches() {
        val selected = selectableCollectionsItems.filter { it.isSelectedForDelete }.map { it.homeFilter }
        if (selected.isNotEmpty()) {
            saveSearchManager.removeSavedSearchList(selected.toTypedArray(), null)
        }
    }

    /** Marks the new results of every saved search as seen, then lists the searches again. */
    fun markAllAsViewed() {
        savedSearchList.value?.getSearchFilterArray(true)?.filter { it.newResultCount > 0 }?.forEach { filter ->
            saveSearchManager.markSavedSearchNotificationsViewed(
                filter.subscriptionId,
                object : SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback {
                    override fun savedSearchNotificationMarkRead(searchId: String?, success: Boolean) {
                        if (success) loadSavedSearches()
                    }
                }
            )
        }
    }

    /** Refreshes the row opened last (its search, or the recommendations) and clears the selection. */
    fun updateSelectedCollectionRow() {
        val collectionId = selectedCollectionId ?: return
        _selectedCollectionId = null
        if (collectionId == UpdatesTabPropertiesAdapter.HOME_REC_COLLECTION) {
            loadHomeRecommendations()
        } else {
            saveSearchManager.getSavedSearchFromCache(collectionId)?.let(::searchHomes)
            loadSavedSearches()
        }
    }

    override fun onCleared() {
        saveSearchManager.removeManagerListener(this)
    }
}
