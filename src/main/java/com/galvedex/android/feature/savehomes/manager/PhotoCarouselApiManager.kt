/*
 * Serves photo carousel data for one zpid by asking the home lookup API and converting its reply
 * into a PhotoCarouselApi response. The start is reported to the caller before the lookup is made.
 * An error reply is mapped by its code, and a reply with no home becomes NOT_FOUND. Otherwise the
 * photos are built and cached under the zpid. All callers share the one companion instance, and
 * with it the cache.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput

/**
 * The photos of a saved home's card carousel, by zpid, kept once fetched. They are the home's own
 * photos as the home lookup answers them (its high-resolution photo list, else its one image link).
 */
class PhotoCarouselApiManager private constructor() {

    /**
     * Entries are added only by successful lookups, and nothing here removes them.
     */
    private val cache = HashMap<Int, PhotoCarouselDataContainer>()

    /**
     * Null when the zpid has not been fetched or its lookups have all failed.
     */
    fun getDataFromCache(zpid: Int): PhotoCarouselDataContainer? = cache[zpid]

    fun getPhotoCarouselData(zpid: Int, callback: PhotoCarouselApi.IPhotoCarouselApiCallback): ICancellableApi {
        // Used only to tag the caller's callbacks. The request itself is the home lookup for this
        // one zpid.
        val input = PhotoCarouselApi.PhotoCarouselApiInput(variables = mapOf("zpid" to zpid.toString()))
        callback.onApiCallStart(input)
        return HomeLookupApiController.callHomeLookupV3(HomeLookupApiInput(arrayOf(zpid)), object : HomeLookupApi.IHomeLookupApiV3Callback {
            // Ignored, since the start was already reported to the caller above.
            override fun onApiCallStart(lookupInput: HomeLookupApiInput) = Unit

            override fun onApiCallEnd(lookupInput: HomeLookupApiInput, response: ApiResponse<PropertyInfoContainer, HomeLookupApiError>) {
                val error = response.error
                // Only the first home of the reply is used.
                val home = response.response?.firstOrNull()?.homeInfo
                callback.onApiCallEnd(
                    input,
                    when {
                        // An error wins even if homes came back. Its lookup code is mapped to a
                        // carousel error.
                        error != null -> ApiResponse(
                            ApiResponse.Error(PhotoCarouselApi.PhotoCarouselApiError.getErrorByCode(error.error.errorCode), error.httpErrorCode, error.errorMsg, null)
                        )
                        home == null -> ApiResponse(ApiResponse.Error(PhotoCarouselApi.PhotoCarouselApiError.NOT_FOUND, null, null, null))
                        else -> {
                            // An empty or missing high-resolution list falls back to the single
                            // image link. If that is null too, the list is empty, yet it still
                            // counts as success and is cached.
                            val photos = home.media.allPropertyPhotos?.highResolution?.takeIf { it.isNotEmpty() }
                                ?: listOfNotNull(home.getImageLink(true))
                            ApiResponse(PhotoCarouselDataContainer(photos).also { cache[zpid] = it })
                        }
                    }
                )
            }
        })
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val manager = PhotoCarouselApiManager()
    }
}
