/*
 * Keeps an in-memory list of the user's saved home searches in step with a remote saved-search API
 * and a local repository. Each add, edit, list, delete and mark-read call checks login, builds an
 * API input from the stored notification ids and the device name, and passes a callback to the
 * API. Those callbacks update the cached list, persist it through a cancellable background write,
 * and notify both the per-call listener and every registered manager listener. Deletes send one
 * request per id inside an AsyncTask that waits on a latch before reporting. A successful login
 * triggers a full resync, and logout clears the cache.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.home.search.filter.util.getFilterParamsMap
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.notifications.UrbanAirshipClientHelper
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.analytics.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bound as the app-scoped SaveSearchManagerInterface, and also reached through getInstance in the
 * companion. It registers itself as a login listener so that session changes resync or clear the
 * cache.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = SaveSearchManagerInterface::class
)
public class SavedSearchManager(
    private val notificationAdapter: NotificationManagerInterface,
    private val analytics: ZillowAnalyticsInterface,
    private val loginManager: LoginManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterRepository: HomeSearchFilterRepository,
    private val syncSavedSearchesType: SyncSavedSearchesType,
    private val deviceNameProvider: DeviceNameProvider,
    private val savedSearchApi: SaveSearchNotificationApi
) : SaveSearchManagerInterface, LoginManagerInterface.LoginListener {

    /**
     * Holds the most recent background write so that a newer write can cancel it while it is still
     * active.
     */
    private var writeJob: Job? = null

    /**
     * The cache starts as an empty list and is swapped wholesale by the repository load, by list
     * responses and by updateSavedSearchCache(list). Code holding the old instance keeps the old
     * data.
     */
    private var savedSearchList: SavedSearchList = SavedSearchList()

    /**
     * Copy-on-write lets a listener add or remove listeners during notifySavedSearchUpdated
     * without disturbing the loop.
     */
    private val listenerList = CopyOnWriteArrayList<SaveSearchManagerInterface.SavedSearchManagerListener>()

    init {
        // The load runs asynchronously, so calls made right after construction see the empty
        // default list until the repository returns.
        CoroutineScope(dispatcherProvider.io).launch {
            savedSearchList = filterRepository.getSavedSearchList()
        }
        loginManager.addListener(this)
    }

    override fun addManagerListener(savedSearchManagerListener: SaveSearchManagerInterface.SavedSearchManagerListener) {
        listenerList.add(savedSearchManagerListener)
    }

    override fun removeManagerListener(savedSearchManagerListener: SaveSearchManagerInterface.SavedSearchManagerListener) {
        listenerList.remove(savedSearchManagerListener)
    }

    /**
     * Returns true only when the update request was sent. The outcome arrives later through the
     * listener. False means the request was rejected before sending.
     */
    override fun editSavedSearch(
        savedSearch: HomeSearchFilter?,
        newFilter: HomeSearchFilter?,
        listener: SaveSearchManagerInterface.SavedSearchListener?,
        bypassCountCheck: Boolean
    ): Boolean {

        // A null savedSearch gives a null subscriptionId and fails this check, so the non-null
        // assertions used to build the input below hold.
        if (savedSearch?.subscriptionId.isNullOrEmpty() || newFilter == null) {
            return false
        }

        if (!loginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot delete saved search")
            return false
        }

        val uaChannelId = notificationAdapter.getStoredUrbanAirshipChannelId()
        val regId = notificationAdapter.getStoredNotificationRegistrationId()
        val filterParamsMap = newFilter.getFilterParamsMap()

        // The server identifies the search by the old subscription id, while every filter field
        // comes from newFilter.
        val input = SaveSearchNotificationApi.SaveSearchUpdateApiInput(
            searchId = savedSearch!!.subscriptionId!!,
            newFilter = newFilter,
            desc = newFilter.description,
            push = regId,
            deviceName = deviceNameProvider.getDeviceName(),
            channelID = uaChannelId,
            bypassCount = bypassCountCheck,
            optionalParams = filterParamsMap
        )

        // On failure this list is either empty or holds newFilter. On success it carries the
        // edited filter to onSavedSearchSuccess.
        val failedList = SavedSearchList()

        val callback = object : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchUpdateApiInput, String> {
            override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchUpdateApiInput?) {
                listener?.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.UPDATE)
            }

            override fun onApiCallEnd(
                input: SaveSearchNotificationApi.SaveSearchUpdateApiInput?,
                response: ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>?
            ) {
                // A failure is reported whenever the error carries an error body; otherwise the
                // flow falls through to the success path below.
                response?.error?.let { error ->
                    error.error?.let { apiError ->
                        val errorCode = SavedSearchErrorCode.getFromResponseError(
                            apiError.errorCode
                        )
                        // Only TOO_MANY_NOTIFICATIONS puts newFilter into the list passed with the
                        // failure. Every other error code passes an empty list.
                        if (errorCode == SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                            failedList.addSearch(newFilter)
                        }
                        listener?.onSaveSearchFailure(
                            SaveSearchManagerInterface.SavedSearchCommand.UPDATE,
                            errorCode,
                            error.errorMsg ?: "",
                            failedList
                        )
                        // This is a non-local return out of both let lambdas, so the success steps
                        // below are skipped.
                        return
                    }
                }
                // The id from the response is set first. updateSavedSearchCache then copies
                // savedSearch's subscription id onto newFilter before it replaces the cached
                // entry.
                newFilter.subscriptionId = response?.response
                updateSavedSearchCache(savedSearch, newFilter)
                failedList.addSearch(newFilter)
                listener?.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.UPDATE, failedList)
                // Analytics is recorded only after the cache and the listener have been updated.
                analytics.trackUpdateSaveSearchEvent()
            }
        }

        savedSearchApi.updateSaveSearch(
            input,
            callback
        )

        // Returning true means only that the request was handed to the API, not that the edit
        // succeeded.
        return true
    }

    /**
     * Both guard failures return silently without calling the listener. Otherwise the work runs on
     * the deprecated AsyncTask, which blocks its background thread until every delete callback
     * arrives.
     */
    override fun removeSavedSearchList(
        filterArray: Array<HomeSearchFilter>,
        listener: SaveSearchManagerInterface.SavedSearchListener?
    ) {

        if (!loginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot delete saved search")
            return
        }

        if (filterArray.isEmpty()) {
            ZLog.error("Empty filter array passed to removeSavedSearch")
            return
        }
        @Suppress("DEPRECATION")
        DeleteSavedSearchListTask(filterArray, listener).execute()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun addSavedSearch(
        filter: HomeSearchFilter?,
        listener: SaveSearchManagerInterface.SavedSearchListener?,
        bypassCountCheck: Boolean,
        activity: Activity?
    ): Boolean {

        if (!loginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot add saved search")
            return false
        }

        // Calling getBounds through the safe call makes a null filter and missing bounds fall into
        // the same early return.
        val bounds = filter?.getBounds()

        if (filter == null || bounds == null) {
            ZLog.error("null bounds in saveSearch")
            return false
        }

        // Traced: zoom 19 goes on to save. Zoom 20 or 21 shows a toast when an activity is given
        // and returns false. Zoom 999 goes on to save.
        val zoomLevel = bounds.googleMapsZoomLevel

        // 999 means no zoom level is set; from zoom level 20 on the map is too close for a saved search
        if (zoomLevel != 999 && zoomLevel >= 20) {
            activity?.let { DialogUtil.displayToast(it, R.string.homes_map_zoomed_in_too_far_for_saved_search_message) }
            return false
        }

        // The device is tagged before the request is sent, whatever the request's outcome.
        UrbanAirshipClientHelper.addSavedSearchTag()
        val uaChannelId = notificationAdapter.getStoredUrbanAirshipChannelId()
        val regId = notificationAdapter.getStoredNotificationRegistrationId()
        val filterParamsMap = filter.getFilterParamsMap()

        val input = SaveSearchNotificationApi.SaveSearchAddApiInput(
            filter = filter,
            push = regId,
            deviceName = deviceNameProvider.getDeviceName(),
            channelID = uaChannelId,
            bypassCount = bypassCountCheck,
            optionalParams = filterParamsMap
        )

        val callback = object : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchAddApiInput, String> {

            override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchAddApiInput?) {
                listener?.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.ADD)
            }

            override fun onApiCallEnd(
                input: SaveSearchNotificationApi.SaveSearchAddApiInput?,
                response: ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>?
            ) {

                // The list always holds the submitted filter, both for the failure report and for
                // the success report.
                val failedList = SavedSearchList().also {
                    it.addSearch(filter)
                }

                response?.error?.let { error ->
                    error.error?.let { apiError ->
                        val errorCode =
                            SavedSearchErrorCode.getFromResponseError(apiError.errorCode)
                        listener?.onSaveSearchFailure(
                            SaveSearchManagerInterface.SavedSearchCommand.ADD,
                            errorCode,
                            error.errorMsg ?: "",
                            failedList
                        )
                        return
                    }
                }
                // The cache is updated only when the response has a non-empty id, because
                // addSavedSearchToCache ignores filters without one. The listener is still told of
                // success either way.
                response?.response?.takeIf {
                    !it.isNullOrEmpty()
                }?.let {
                    filter.subscriptionId = it
                    addSavedSearchToCache(filter)
                }
                // For-sale takes precedence when both flags are set. When neither is set, the
                // empty string is sent as the screen name.
                val screenName = when {
                    filter.isIncludeForSale -> "Saved Search | ForSale"
                    filter.isIncludeRentals -> "Saved Search | ForRent"
                    else -> null
                }

                // Analytics needs an activity, so adds made without one are not tracked.
                if (activity != null) analytics.trackAddSaveSearchEvent(
                    activity,
                    screenName.orEmpty(),
                    HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter)
                )

                listener?.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.ADD, failedList)

                // A full list with counts follows every successful add, and its response replaces
                // the whole cache. The locally added entry is overwritten by server data.
                listSavedSearches(true, syncSavedSearchesType, null)
            }
        }
        savedSearchApi.addSaveSearch(
            input,
            callback
        )
        return true
    }

    /*
     * Remove the specified set of saved searches from the cached list.
     */
    fun removeSavedSearchesFromCache(subscriptionIds: Set<String?>) {
        // Matching items are collected before removal so the list is not changed while it is being
        // filtered. Null entries are skipped.
        val toRemove = savedSearchList.filter {
            it != null && subscriptionIds.contains(it.subscriptionId)
        }
        // Listeners are notified only when at least one id matched.
        if (toRemove.isNotEmpty()) {
            toRemove.forEach { savedSearchList.removeSearch(it) }
            notifySavedSearchUpdated()
        }
    }

    /**
     * A null savedesearchesType falls back to the injected default type.
     */
    override fun listSavedSearches(
        includeCounts: Boolean,
        savedSearchesType: SyncSavedSearchesType?,
        listener: SaveSearchManagerInterface.SavedSearchListener?
    ) {

        if (!loginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.")
            return
        }

        val uaChannelId = notificationAdapter.getStoredUrbanAirshipChannelId()
        val regId = notificationAdapter.getStoredNotificationRegistrationId()

        val input = SaveSearchNotificationApi.SaveSearchListApiInput(
            includeCounts = includeCounts,
            syncSavedSearch = savedSearchesType ?: syncSavedSearchesType,
            push = regId,
            channelID = uaChannelId
        )

        val callback = object : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchListApiInput, SavedSearchList> {
            override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchListApiInput?) {
                listener?.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.LIST)
            }

            override fun onApiCallEnd(
                input: SaveSearchNotificationApi.SaveSearchListApiInput?,
                response: ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError>?
            ) {
                // A null response changes nothing and calls no listener method.
                response?.let {
                    val error = it.error
                    if (error == null) {
                        // On success the cache is replaced by the response, or by an empty list
                        // when the response body is null. The listener still receives the raw,
                        // possibly null, body.
                        updateSavedSearchCache(it.response ?: SavedSearchList())
                        listener?.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.LIST, response.response)
                    } else {
                        // On failure the current cached list is passed back unchanged.
                        listener?.onSaveSearchFailure(
                            SaveSearchManagerInterface.SavedSearchCommand.LIST,
                            SavedSearchErrorCode.getFromResponseError(error.error.errorCode),
                            error.errorMsg ?: "",
                            savedSearchList
                        )
                    }
                }
            }
        }

        savedSearchApi.listSaveSearch(
            input,
            callback
        )
    }

    /**
     * The context is not used. Every sync is a full list with counts of the default type.
     */
    override fun synchronizeSavedSearches(context: Context?) {
        listSavedSearches(true, syncSavedSearchesType, null)
    }

    override fun markSavedSearchNotification(
        searchId: String?,
        ordinal: Int,
        listener: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?
    ) {

        if (!loginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.")
            return
        }

        // A null searchId returns here, before any request is sent and without calling the
        // listener.
        val input = SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput(
            searchId = searchId ?: return,
            ordinal = ordinal
        )

        val callback = object : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, Unit> {
            override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput?) {
                // Nothing to do.
            }

            override fun onApiCallEnd(
                input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput?,
                response: ApiResponse<Unit, SaveSearchNotificationApi.SaveSearchNotificationApiError>?
            ) {
                // With a listener present, an error reports false and returns early, leaving the
                // cached count untouched.
                if (response?.error != null) {
                    listener?.let {
                        it.savedSearchNotificationMarkRead(searchId, false)
                        return
                    }
                }

                // the API call did not return an SavedSearch list so we
                // have to manually mark the unread count to 0
                getSavedSearchFromCache(searchId)?.newResultCount = 0

                // The unread count is zeroed only when the id is found in the cache. The listener
                // gets true even when no cached entry matched.
                listener?.savedSearchNotificationMarkRead(searchId, true)
            }
        }

        savedSearchApi.markSaveSearchNotificationRead(
            input,
            callback
        )
    }

    /**
     * Delegates with Int.MAX_VALUE as the ordinal, so the login check, the null-id return and the
     * callback handling are the same as for a single mark.
     */
    override fun markSavedSearchNotificationsViewed(
        searchId: String?,
        listener: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?
    ) {
        markSavedSearchNotification(
            searchId,
            Int.MAX_VALUE,
            listener
        )
    }

    /**
     * The default argument is evaluated at each call, so it captures whichever list instance is
     * cached at that moment. A null list is stored as an empty one.
     */
    private fun writeSavedSearchListToDatabase(listToSave: SavedSearchList? = savedSearchList) {
        // cancel a pending write before starting a new one
        if (writeJob?.isActive == true) {
            writeJob?.cancel()
        }
        // Each write launches in a fresh scope on the io dispatcher. Only cancellation through
        // writeJob orders one write against the next.
        writeJob = CoroutineScope(dispatcherProvider.io).launch {
            filterRepository.storeSavedSearchList(listToSave ?: SavedSearchList())
        }
    }

    /**
     * Filters without a subscription id are ignored, and no listener is notified for them.
     */
    fun addSavedSearchToCache(filter: HomeSearchFilter?) {
        if (filter != null && filter.subscriptionId != null) {
            savedSearchList.addSearch(filter)
            notifySavedSearchUpdated()
        }
    }

    /**
     * Every registered listener receives the same cached list instance.
     */
    private fun notifySavedSearchUpdated() {
        for (listener in listenerList) {
            listener.savedSearchUpdated(savedSearchList)
        }
    }

    /**
     * Returns null, with a warning, when no cached entry has the given id.
     */
    override fun getSavedSearchFromCache(subscriptionId: String?): HomeSearchFilter? {
        if (savedSearchList.searchCount == 0) {
            // The reload is asynchronous, so the lookup just below still runs against the empty
            // list. Only later calls can see the reloaded entries.
            CoroutineScope(dispatcherProvider.io).launch {
                savedSearchList = filterRepository.getSavedSearchList()
            }
        }
        val filter = savedSearchList.getSearchBySubscriptionId(subscriptionId, false)
        if (filter == null) {
            ZLog.warn("Save Search not found with the subscription id = $subscriptionId")
            return null
        }
        return filter
    }

    /**
     * Sets the cache, starts the background write, notifies listeners, then publishes the new
     * count to analytics as a string. For example, five searches give "5".
     */
    fun updateSavedSearchCache(list: SavedSearchList) {
        savedSearchList = list
        writeSavedSearchListToDatabase()

        notifySavedSearchUpdated()

        analytics.setDataLayerItem("saved_search_cnt", savedSearchList.searchCount.toString())
    }

    /**
     * Does nothing when the old filter has no id.
     */
    fun updateSavedSearchCache(oldFilter: HomeSearchFilter, newFilter: HomeSearchFilter) {
        if (oldFilter.subscriptionId.isNullOrEmpty()) {
            return
        }

        // newFilter takes the old filter's subscription id before replaceSearch, which overrides
        // any id already set on it.
        newFilter.subscriptionId = oldFilter.subscriptionId

        savedSearchList.replaceSearch(newFilter)
        writeSavedSearchListToDatabase()
        notifySavedSearchUpdated()
    }

    /**
     * Returns the live cached instance, not a copy.
     */
    override fun getCachedSavedSearchList(): SavedSearchList {
        return savedSearchList
    }

    /**
     * Both ifUserHasSavedSearches and containsSubscriptionId depend on this result, which is what
     * getSavedSearches(3) returns.
     */
    override fun getSavedSearchesForAutocomplete(): List<HomeSearchFilter> =
        savedSearchList.getSavedSearches(3)

    /**
     * block runs only when the user is logged in and the autocomplete list is non-empty.
     */
    fun ifUserHasSavedSearches(block: () -> Unit) {
        if (loginManager.isUserLoggedIn() && getSavedSearchesForAutocomplete().isNotEmpty()) {
            block()
        }
    }

    /**
     * Only the autocomplete subset is searched, not the full cache. A null id matches any entry
     * whose id is also null.
     */
    fun containsSubscriptionId(homeSearchFilter: HomeSearchFilter): Boolean {
        return getSavedSearchesForAutocomplete().any { it.subscriptionId == homeSearchFilter.subscriptionId }
    }

    /**
     * requestCode is ignored. Only a successful login with a non-null activity triggers the
     * resync.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (activity != null && result == Activity.RESULT_OK) {
            synchronizeSavedSearches(activity)
        }
    }

    /**
     * Clears the in-memory list, writes that empty list to the repository and notifies listeners,
     * in that order.
     */
    override fun onLogoutEnd() {
        savedSearchList.clear()
        writeSavedSearchListToDatabase()
        notifySavedSearchUpdated()
    }

    /**
     * Logs an error when logged out but still reads the cache, which logout has already cleared.
     */
    override fun getFirstSavedSearchId(): String? {
        if (!loginManager.isUserLoggedIn()) {
            ZLog.error("User is not logged in. Cannot get first saved search id")
        }

        val count = getCachedSavedSearchList().searchCount
        return if (count > 0) {
            // getOrNull guards the case where searchCount is above zero but the array is empty.
            getCachedSavedSearchList().searchFilterArray.getOrNull(0)?.subscriptionId
        } else {
            null
        }
    }

    /**
     * Does nothing when there is no favorite search or it has no subscription id.
     */
    override fun markFavoriteNotificationsRead(callback: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?) {
        val favorite = savedSearchList.favoriteSearch
        val id = favorite?.subscriptionId
        if (id != null) {
            markSavedSearchNotificationsViewed(id, callback)
        }
    }

    /**
     * Resets both stored preference values to zero.
     */
    fun clearPreference() {
        PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, 0L)
        PreferenceUtil.setInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 0)
    }

    /**
     * The task holds the outer manager as an inner class, which is why the lint warning is
     * suppressed. The listener is called only from onPostExecute, once, after every delete
     * callback has counted down.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class DeleteSavedSearchListTask(
        filterArray: Array<HomeSearchFilter>,
        private val listener: SaveSearchManagerInterface.SavedSearchListener?
    ) : AsyncTask<Unit, Unit, Unit>(), SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchDeleteApiInput, String> {

        /**
         * Starts as SUCCESS. Each failing callback overwrites it, so the last error reported
         * decides the outcome.
         */
        private var errorCode: SavedSearchErrorCode = SavedSearchErrorCode.SUCCESS
        private var errorMsg: String? = null
        private val resultList = SavedSearchList()
        /**
         * Keyed by subscription id. For duplicate ids the later filter wins, and a filter with a
         * null id is stored under the null key and never sent.
         */
        private val filters: Map<String?, HomeSearchFilter>
        /**
         * The latch starts at the number of distinct non-null subscription ids, matching the one
         * request sent per such id.
         */
        private var latch: CountDownLatch? = CountDownLatch(filterArray.mapNotNull { it.subscriptionId }.distinct().size)
        /**
         * Filled only by successful callbacks. It drives the cache removal after the latch opens.
         */
        private val deletedSearchIds = arrayListOf<String?>()

        init {
            filters = filterArray.associate { filter -> filter.subscriptionId to filter }.toMutableMap()
        }

        /**
         * Traced: ids a, a, null give the keys a and null. One request is sent for a and the latch
         * starts at 1. If every id is null, the latch starts at 0, await returns at once and
         * success is reported with an empty list.
         */
        override fun doInBackground(vararg input: Unit?): Unit? {
            filters.keys.filterNotNull().forEach {
                savedSearchApi.deleteSaveSearch(
                    SaveSearchNotificationApi.SaveSearchDeleteApiInput(it),
                    this
                )
            }

            // Blocks this background thread until each request's callback has counted down,
            // whether that request succeeded or failed.
            try {
                latch?.await()
                // Only successfully deleted ids leave the cache, even when other deletes failed.
                removeSavedSearchesFromCache(deletedSearchIds.toSet())
            } catch (ex: InterruptedException) {
                ZLog.error(ex)
                errorCode = SavedSearchErrorCode.DEVICE_ERROR
                errorMsg = ex.message
                // Taking the same monitor as the synchronized onApiCallEnd means later callbacks
                // see the null latch and skip countDown.
                synchronized(this) {
                    latch = null
                }
            }
            return null
        }

        override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchDeleteApiInput?) {
            listener?.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.DELETE)
        }

        /**
         * Synchronized on the task, so the error fields, resultList and deletedSearchIds change
         * one callback at a time.
         */
        @Synchronized
        override fun onApiCallEnd(
            input: SaveSearchNotificationApi.SaveSearchDeleteApiInput?,
            response: ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>?
        ) {
            ZLog.debug("Search deleted: ${input?.searchId}, success: ${response?.error == null}")

            // A failed delete records its code and message and leaves resultList and
            // deletedSearchIds unchanged.
            response?.error?.let { error ->
                errorCode = SavedSearchErrorCode.getFromResponseError(
                    error.error.errorCode
                )
                errorMsg = error.errorMsg
            } ?: run {
                // On success the original filter is found by the id sent in the request and added
                // to the result.
                val filter = filters[input?.searchId]
                resultList.addSearch(filter)
                deletedSearchIds.add(input?.searchId)
                analytics.trackDeleteSaveSearchEvent()
            }
            // Runs for success and failure alike, so await cannot stall on a failed request.
            latch?.countDown()
        }

        /**
         * Runs on the main thread after doInBackground. The listener receives only the filters
         * whose deletes succeeded, even on failure.
         */
        override fun onPostExecute(result: Unit?) {
            if (errorCode == SavedSearchErrorCode.SUCCESS) {
                listener?.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.DELETE, resultList)
            } else {
                listener?.onSaveSearchFailure(
                    SaveSearchManagerInterface.SavedSearchCommand.DELETE,
                    errorCode,
                    errorMsg.orEmpty(),
                    resultList
                )
            }
        }
    }

    /**
     * Exposes the manager from the app-scoped graph so the companion can fetch it without
     * constructor injection.
     */
    @ContributesTo(AppScope::class)
    public interface SavedSearchManagerInjector {
        public fun savedSearchManager(): SavedSearchManager
    }

    public companion object {
        /**
         * Built on first use from the application's graph. Kotlin's default lazy is synchronized,
         * so concurrent first calls share one instance.
         */
        private val sharedInstance by lazy {
            Injector.injector(App.application, SavedSearchManagerInjector::class.java).savedSearchManager()
        }

        @JvmStatic
        public fun getInstance(): SavedSearchManager {
            return sharedInstance
        }
    }
}
