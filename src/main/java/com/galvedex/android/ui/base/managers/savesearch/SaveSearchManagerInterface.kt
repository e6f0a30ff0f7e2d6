package com.galvedex.android.ui.base.managers.savesearch

import android.app.Activity
import android.content.Context
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType

interface SaveSearchManagerInterface {

    /**
     * This is used to distinguish between commands issued to server
     */
    enum class SavedSearchCommand {
        /** add  */
        ADD,

        /** delete  */
        DELETE,

        /** update  */
        UPDATE,

        /** list  */
        LIST
    }

    /**
     * Error codes reported to SavedSearchListener.onSaveSearchFailure; SUCCESS is included so a
     * parsed response code always maps to a value.
     */
    enum class SavedSearchErrorCode {

        // all good, very, yes!
        SUCCESS,

        // error with firing the request, not establishing a connection with server
        DEVICE_ERROR,

        // error with server, can't do much about it
        SERVER_ERROR,

        // too many email/push notification have been added already
        TOO_MANY_NOTIFICATIONS,

        // auth error, that's bad, really bad
        AUTH_ERROR;

        /**
         * Maps raw integer codes from the saved search web service onto this enum; it never
         * returns null.
         */
        companion object {

            /**
             * Helps us determine error code to report from a successful response
             * @param errorCode return errorCode in http response from web service
             * @return
             */
            fun getFromResponseError(errorCode: Int): SavedSearchErrorCode {
                // Only these four codes are recognised; any other value, including unknown
                // positive codes, falls through to SERVER_ERROR, so a new server code needs its
                // own branch here.
                return when (errorCode) {
                    // A zero code means success even though this is read from the response body,
                    // so a response that arrived can still map to any of the error values.
                    0 -> SUCCESS
                    -3 -> DEVICE_ERROR
                    // Code 1010 is the only positive value mapped to something other than
                    // SERVER_ERROR, letting callers tell the notification limit apart from a
                    // generic failure.
                    1010 -> TOO_MANY_NOTIFICATIONS
                    -6 -> AUTH_ERROR
                    else -> SERVER_ERROR
                }
            }
        }
    }

    /**
     * Callback interface for subscribers to define to receive
     */
    interface SavedSearchListener {
        /**
         * user initiated add, delete or edit of searches
         */
        fun onSaveSearchStart(cmd: SavedSearchCommand)

        /**
         * on success of save/delete/edit
         */
        fun onSavedSearchSuccess(cmd: SavedSearchCommand, list: SavedSearchList?)

        /**
         * on failure to save/delete/edit
         */
        fun onSaveSearchFailure(
            cmd: SavedSearchCommand, errorCode: SavedSearchErrorCode,
            msg: String?, list: SavedSearchList?
        )
    }

    /**
     * Callback for internal events of saved search manager
     */
    interface SavedSearchManagerListener {
        /**
         * when saved search is updated
         */
        fun savedSearchUpdated(savedSearchList: SavedSearchList?)
    }

    /**
     * Shared by the saved search and favorite mark-read calls; searchId may be null, so
     * implementations should not rely on it to tell the two apart.
     */
    interface MarkSavedSearchNotificationReadCallback {
        /**
         * callback when marking saved search notifications as read completes
         */
        fun savedSearchNotificationMarkRead(searchId: String?, success: Boolean)
    }

    /**
     * Add listener to subscribe to save search manager events
     * @param savedSearchManagerListener
     */
    fun addManagerListener(savedSearchManagerListener: SavedSearchManagerListener)

    /**
     * Remove listener after unsubscribe
     * @param savedSearchManagerListener
     */
    fun removeManagerListener(savedSearchManagerListener: SavedSearchManagerListener)

    /**
     * Add a new saved search
     * @param filter
     * @param listener
     * @param bypassCountCheck
     * @param activity
     * @return
     */
    fun addSavedSearch(
        filter: HomeSearchFilter?,
        listener: SavedSearchListener?,
        bypassCountCheck: Boolean,
        activity: Activity?
    ): Boolean

    /**
     * Edit filter for an existing saved search
     *
     * @param savedSearch
     * @param newFilter
     * @param listener
     * @param bypassCountCheck
     * @return
     * @see HomeSearchFilter
     *
     * @see SavedSearchListener
     */
    fun editSavedSearch(
        savedSearch: HomeSearchFilter?,
        newFilter: HomeSearchFilter?,
        listener: SavedSearchListener?,
        bypassCountCheck: Boolean
    ): Boolean

    /**
     * Remove list of saved searches
     * @param filterArray
     * @param listener
     */
    fun removeSavedSearchList(filterArray: Array<HomeSearchFilter>, listener: SavedSearchListener?)

    /**
     * List the saved searches
     *
     * @param includeCounts
     * @param savedSearchesType
     * @param listener
     * @see SavedSearchListener
     */
    fun listSavedSearches(
        includeCounts: Boolean,
        savedSearchesType: SyncSavedSearchesType?,
        listener: SavedSearchListener?
    )

    /**
     * Sync saved searches via web service
     * @param context
     */
    fun synchronizeSavedSearches(context: Context?)

    /**
     * Get cached saved search list.
     *
     * @return
     * @see SavedSearchList
     */
    fun getCachedSavedSearchList(): SavedSearchList?

    /**
     * Get saved search from cache
     * @param subscriptionId
     * @return
     */
    fun getSavedSearchFromCache(subscriptionId: String?): HomeSearchFilter?

    /**
     * Mark saved search notifications as viewed
     * @param searchId
     * @param listener
     */
    fun markSavedSearchNotificationsViewed(
        searchId: String?,
        listener: MarkSavedSearchNotificationReadCallback?
    )

    /**
     * Mark favorite notifications as read
     * @param callback
     */
    fun markFavoriteNotificationsRead(callback: MarkSavedSearchNotificationReadCallback?)

    /**
     * mark the number of notification as read
     * @param searchId
     * @param ordinal the number of notification to be marked as read
     */
    fun markSavedSearchNotification(
        searchId: String?,
        ordinal: Int,
        listener: MarkSavedSearchNotificationReadCallback?
    )

    /**
     * Get saved searches for autocomplete
     * @return
     */
    fun getSavedSearchesForAutocomplete(): List<HomeSearchFilter?>?

    /**
     * Get the first saved search subscription Id
     * @return
     */
    fun getFirstSavedSearchId(): String?
}
