package com.galvedex.android.ui.base.managers.savehome

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Typical handling of saved homes includes:
 *  - Requesting data ([requestSavedHomesData])
 *  - Invalidating data ([invalidateHomeData])
 *  - Once data is ready, listeners are notified ([SavedHomesListener.onSavedHomesReady])
 *  - Listeners are notified when a success or a failure happens
 *      ([SavedHomesListener.onSavedHomesRemoved], [SavedHomesListener.onSavedHomesAdded], [SavedHomesListener.onSavedHomesError])
 *
 */
interface SaveHomeManagerInterface {
    /**
     * Result actions from SaveHomeAction enum.
     */
    enum class SavedHomeAction {
        /**
         * Reported to listeners to say which kind of operation produced an add, remove or error
         * callback.
         */
        ADD,
        DELETE,
        LIST
    }

    /**
     * Type of saved homes
     */
    enum class SavedHomesType {
        /**
         * A manager handles exactly one of these types, exposed through savedHomesType, and
         * listeners receive it back to tell sources apart.
         */
        FAVORITE,
        RECENTLY_VIEWED,
        CLAIMED,
    }

    /**
     * The type of saved homes handled by this manager
     */
    val savedHomesType: SavedHomesType

    /**
     * Callbacks for saved-homes changes; added and removed notifications allow null id lists, type
     * and action, so implementations must handle null for each.
     */
    interface SavedHomesListener {
        /**
         * This is to notify the listeners save homes server data request starts
         */
        fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType)

        /**
         * Notify the listener that the saved homes are ready for display or caching.
         */
        fun onSavedHomesReady(savedHomes: MappableItemContainerInterface?, savedHomesType: SavedHomesType)

        /**
         * We updated the home save state for the given list of homes.
         */
        fun onSavedHomesAdded(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?)

        /**
         * We updated the home deleted state for the given list of homes.
         */
        fun onSavedHomesRemoved(idList: List<MappableItemID>?, savedHomesType: SavedHomesType?, action: SavedHomeAction?)

        /**
         * The save home operation was unsuccessful.
         * @param savedHomesType The type of saved homes the failed operation was for.
         * @param action The SavedHomeAction value that describes the failed operation.
         * @param errorCode The API error code.
         */
        fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction?, errorCode: Int)
    }

    /**
     * Contacts the server for a fresh list of the user's saved homes.
     */
    fun requestSavedHomesData()
    /**
     * Same request as the no-argument form, but asks the server for the given sort order.
     */
    fun requestSavedHomesData(sortOrder: ServerSortOrder)

    /**
     * Invalidates the saved homes data.
     */
    fun invalidateHomeData()

    /**
     * Registers a listener for saved homes updates.
     *
     * @param listener The listener to register.
     */
    fun addListener(listener: SavedHomesListener)

    /**
     * Unregisters a listener for saved homes updates.
     *
     * @param listener The listener to unregister.
     */
    fun removeListener(listener: SavedHomesListener)

    /**
     * Removes a list of zpids from the saved home list.
     *
     * @param idList The zpids of homes to delete
     */
    fun removeSavedHomeList(idList: Array<MappableItemID?>)
}
