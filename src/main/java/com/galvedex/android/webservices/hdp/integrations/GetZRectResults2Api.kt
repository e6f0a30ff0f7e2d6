/*
 * Declares the contract for a property search request: an error enum, an input value object
 * carrying the request options, a typed callback and shared defaults. PropertySearchApiInput takes
 * a required search filter, sort order and viewedZpids, plus many option fields with defaults. It
 * writes its own equals, hashCode and toString, which compare, hash and print the fields one by
 * one. The callback binds the input, PropertySearchResult and the error enum to IApiCallback. The
 * companion supplies the default page params used by the input constructor and a helper that
 * formats image size strings.
 */
package com.galvedex.android.webservices.hdp.integrations

import com.galvedex.android.data.HistogramRequest
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.property.PropertySearchResult

interface GetZRectResults2Api {
    /**
     * The error codes are distinct negative values, -1, -2 and -3; the empty companion object
     * gives other code a receiver to which it can attach extension functions for this enum.
     */
    enum class GetZRectResults2ApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        companion object
    }

    /**
     * listingCategoryFilter, the photo options and several flags are vars, so changing them after
     * construction changes the results of equals and hashCode. viewedZpids and notificationCount
     * are private, so outside this class they show up only through equality, hashing and toString.
     */
    class PropertySearchApiInput(
        val searchFilter: HomeSearchFilter,
        val serverSortOrder: ServerSortOrder,
        private var viewedZpids: Array<Int>?,
        val requestData: Any? = null,
        val pageParams: PageParams = DEFAULT_PAGE_PARAMS,
        private val notificationCount: Int? = null,
        val currentLocation: ZGeoPoint? = null,
        var listingCategoryFilter: ListingCategoryFilter? = null,
        val svSize: String = "390x260",
        val satSize: String = "390x260",
        val satZoom: String = "19",
        val showFactsAndFeatures: Boolean = true,
        val platform: String = "android",
        val googleMaps: Boolean = true,
        val streetView: Boolean = true,
        var showAllFirstPartyPhotos: Boolean = false,
        var photoTreatments: List<String>? = null,
        var includeFlexField: Boolean? = null,
        var isIncludeUngroupedCount: Boolean? = null,
        var enableCommingling: Boolean = false,
        val histograms: List<HistogramRequest>? = null,
        var includeFractionalBath: Boolean = false,
    ) {
        /**
         * Checks identity first, then type, then compares every constructor field in declaration
         * order and returns false at the first mismatch; the other instance's private fields are
         * readable here because they belong to the same class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PropertySearchApiInput) return false

            if (searchFilter != other.searchFilter) return false
            if (serverSortOrder != other.serverSortOrder) return false
            if (viewedZpids != other.viewedZpids) return false
            if (requestData != other.requestData) return false
            if (pageParams != other.pageParams) return false
            if (notificationCount != other.notificationCount) return false
            if (currentLocation != other.currentLocation) return false
            if (listingCategoryFilter != other.listingCategoryFilter) return false
            if (svSize != other.svSize) return false
            if (satSize != other.satSize) return false
            if (satZoom != other.satZoom) return false
            if (showFactsAndFeatures != other.showFactsAndFeatures) return false
            if (platform != other.platform) return false
            if (googleMaps != other.googleMaps) return false
            if (streetView != other.streetView) return false
            if (showAllFirstPartyPhotos != other.showAllFirstPartyPhotos) return false
            if (photoTreatments != other.photoTreatments) return false
            if (includeFlexField != other.includeFlexField) return false
            if (isIncludeUngroupedCount != other.isIncludeUngroupedCount) return false
            if (enableCommingling != other.enableCommingling) return false
            if (histograms != other.histograms) return false
            if (includeFractionalBath != other.includeFractionalBath) return false

            return true
        }

        /**
         * Folds the same fields that equals uses, starting from searchFilter and multiplying by 31
         * before adding each one. A null nullable field adds 0, and viewedZpids hashes by its
         * element contents. For example, if the first two fields hash to 5 and 7, the running
         * value becomes 31*5+7 = 162.
         */
        override fun hashCode(): Int {
            var result = searchFilter.hashCode()
            result = 31 * result + serverSortOrder.hashCode()
            result = 31 * result + (viewedZpids?.contentHashCode() ?: 0)
            result = 31 * result + (requestData?.hashCode() ?: 0)
            result = 31 * result + pageParams.hashCode()
            result = 31 * result + (notificationCount?.hashCode() ?: 0)
            result = 31 * result + (currentLocation?.hashCode() ?: 0)
            result = 31 * result + (listingCategoryFilter?.hashCode() ?: 0)
            result = 31 * result + svSize.hashCode()
            result = 31 * result + satSize.hashCode()
            result = 31 * result + satZoom.hashCode()
            result = 31 * result + showFactsAndFeatures.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + googleMaps.hashCode()
            result = 31 * result + streetView.hashCode()
            result = 31 * result + showAllFirstPartyPhotos.hashCode()
            result = 31 * result + (photoTreatments?.hashCode() ?: 0)
            result = 31 * result + (includeFlexField?.hashCode() ?: 0)
            result = 31 * result + (isIncludeUngroupedCount?.hashCode() ?: 0)
            result = 31 * result + enableCommingling.hashCode()
            result = 31 * result + (histograms?.hashCode() ?: 0)
            result = 31 * result + includeFractionalBath.hashCode()
            return result
        }

        override fun toString(): String {
            // viewedZpids is printed with contentToString so its elements appear instead of the
            // array identity; a null array prints as null.
            return "PropertySearchApiInput(searchFilter=$searchFilter, serverSortOrder=$serverSortOrder" +
                ", viewedZpids=${viewedZpids.contentToString()}, requestData=$requestData, pageParams=$pageParams" +
                ", notificationCount=$notificationCount, currentLocation=$currentLocation" +
                ", listingCategoryFilter=$listingCategoryFilter, svSize=$svSize, satSize=$satSize" +
                ", satZoom=$satZoom, showFactsAndFeatures=$showFactsAndFeatures, platform=$platform" +
                ", googleMaps=$googleMaps, streetView=$streetView" +
                ", showAllFirstPartyPhotos=$showAllFirstPartyPhotos, photoTreatments=$photoTreatments" +
                ", includeFlexField=$includeFlexField, isIncludeUngroupedCount=$isIncludeUngroupedCount" +
                ", enableCommingling=$enableCommingling, histograms=$histograms" +
                ", includeFractionalBath=$includeFractionalBath)"
        }
    }

    /**
     * Fixes IApiCallback's three type parameters to this API's input, PropertySearchResult and
     * GetZRectResults2ApiError.
     */
    interface PropertySearchApiCallback : IApiCallback<PropertySearchApiInput, PropertySearchResult, GetZRectResults2ApiError>

    companion object {
        /**
         * Default for pageParams in PropertySearchApiInput; 75 and 1 are passed to PageParams in
         * that order.
         */
        val DEFAULT_PAGE_PARAMS = PageParams(75, 1)

        /** The legacy home details parameters (platform) the home calls send, already URL-encoded. */
        const val LEGACY_URL_PARAMETERS_ENCODED = "platform%3Dandroid"

        /**
         * Joins width and height with a lowercase x and no spaces, so 390 and 260 give 390x260,
         * the same form as the svSize and satSize defaults.
         */
        fun getGoogleImageSize(width: Int, height: Int): String {
            return "${width}x$height"
        }
    }
}
