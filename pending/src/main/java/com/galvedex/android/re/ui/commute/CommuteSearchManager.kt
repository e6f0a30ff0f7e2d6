package com.galvedex.android.re.ui.commute

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.LRUHashMap
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.commute.CommuteSearchApi
import com.galvedex.android.webservices.api.commute.CommuteSearchApi.CommuteSearchApiInput
import com.galvedex.android.webservices.api.commute.CommuteSearchApi.ICommuteSearchApiCallback
import com.galvedex.android.webservices.api.commute.CommuteSearchResult
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Class which acts as an interface to the Commute Search Api. Maintains listeners to
 * respond to changes in the state of the Api call.
 */
class CommuteSearchManager private constructor() : ICommuteSearchApiCallback {
    private var mCommuteSearchApi: CommuteSearchApi
    private val mListeners = CopyOnWriteArraySet<CommuteSearchListener>()
    private val mCache = LRUHashMap<CommuteSearchApiInput, ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError>>(10, 10)

    interface CommuteSearchListener {
        fun onCommuteSearchStart(input: CommuteSearchApiInput?)
        fun onCommuteSearchEnd(input: CommuteSearchApiInput?, response: ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError>?)
    }

    init {
        mCommuteSearchApi = ZillowWebServiceClient.getInstance().commuteSearchApi
    }

    /**
     * Removes a CommuteSearchListener from the set of listeners
     * @param listener which should be removed from listening for Commute Search Events
     */
    fun removeListener(listener: CommuteSearchListener) {
        mListeners.remove(listener)
    }

    /**
     *  Publicly accessible method to call commute search
     *  @param input input object specifying API request parameters
     *  @param listener optional object which listens for commute api state changes
     */
    fun callCommuteSearchAsync(input: CommuteSearchApiInput, listener: CommuteSearchListener?) {
        // A listener passed here stays registered after the call ends, so it also hears later
        // searches until removeListener is called.
        listener?.let { mListeners.add(it) }
        // The cache is keyed by the input object, so a hit depends on how CommuteSearchApiInput
        // defines equality.
        var response = mCache[input]
        if (response != null) {
            // Use the cache to prevent unnecessarily hitting the server
            ZLog.info("Using a cached result for CommuteSearch with drive time of " + input.commutetime)
            // A cache hit goes straight to onApiCallEnd, so listeners get onCommuteSearchEnd with
            // no matching onCommuteSearchStart.
            onApiCallEnd(input, response)
        } else {
            mCommuteSearchApi.callCommuteSearch(input, this)
        }
    }

    override fun onApiCallStart(input: CommuteSearchApiInput?) {
        // execute registered listeners
        for (listener in mListeners) {
            listener.onCommuteSearchStart(input)
        }
    }

    override fun onApiCallEnd(input: CommuteSearchApiInput?, response: ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError>?) { // update filter if result filter is not null
        val result = response?.response
        if (result != null) {
            // Only responses with a result are cached; a failed or empty response is retried on
            // the next call.
            mCache[input] = response
            val filterManager = SearchFilterManager.getInstance()
            var filter = filterManager.filter
            // The old region is cleared before the clip region is set, so only the commute area
            // bounds the search. Bounds fall back to null when the result has no clip region.
            filter.clearRegion()
            filter.setClipRegion(result.zGeoClipRegion)
            filter.setBounds(if(result.zGeoClipRegion != null)  result.zGeoClipRegion.boundingRect else null)
            filter.setSchoolFragmentIds(null)
            filter.setSchoolId(-2)
            // The filter is assigned back so the manager applies the changed filter.
            filterManager.filter = filter
        } else {
            ZLog.error("Null response from CommuteSearch api")
        }

        // execute registered listeners
        for (listener in mListeners) {
            listener.onCommuteSearchEnd(input, response)
        }
    }

    companion object {
        private var sInstance: CommuteSearchManager? = null

        @JvmStatic
        fun getInstance(): CommuteSearchManager {
            // Lazy creation has no locking, so two threads calling this at once could each build
            // an instance.
            if (sInstance == null) {
                sInstance = CommuteSearchManager()
            }
            return sInstance!!
        }

        /**
         * Helper function to create a CommuteSearchApiInput object from a
         * homeSearchFilter object
         * @param filter a HomeSearchFilter
         * @return a CommuteSearchApiInput
         */
        @JvmStatic
        fun getInputFromFilter(filter: HomeSearchFilter): CommuteSearchApiInput? {
            // Returns null unless both a drive destination point and a drive time are set.
            val point = filter.driveDestination?.zGeoPoint
            val time = filter.driveTime?.time
            return if (point != null && time != null) {
                CommuteSearchApiInput(point.latitude, point.longitude, time)
            } else null
        }
    }

}
