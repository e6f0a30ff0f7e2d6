package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads home details data either from an identifier or from an already known item; callers should
 * check canFetchWithId or canFetchWithItem before calling the matching fetch method.
 */
interface HdpDetailsFetcher {
    /**
     * Checks if HDP Data can be fetched using the given identifier
     *
     * @param id The identifier of the MappableItem
     * @return `true` if fetching data is possible, `false` otherwise.
     */
    suspend fun canFetchWithId(id: MappableItemID): Boolean

    /**
     * Checks if HDP Data can be fetched using the given item
     *
     * @param item the MappableItem
     * @return `true` if fetching data is possible, `false` otherwise.
     */
    suspend fun canFetchWithItem(item: MappableItem): Boolean

    /**
     * Fetches details for the specified item.
     *
     * @param scope The [CoroutineScope] to use.
     * @param item The [MappableItem] to fetch details for.
     * @param ssid The session ID for tracking.
     * @param overriddenWebViewUrl Optional web view URL override.
     * @param deepLinkUrl Optional deep link URL.
     * @param isInitialLoad Flag indicating if this is the initial load.
     * @return The result of the HDP load operation.
     */
    suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult

    /**
     * Fetches details for the specified ID.
     *
     * @param scope The [CoroutineScope] to use.
     * @param id The ID to fetch details for.
     * @param isInitialLoad Flag indicating if this is the initial load.
     * @return The result of the HDP load operation.
     */
    suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean = true
    ): HdpLoadResult
}
