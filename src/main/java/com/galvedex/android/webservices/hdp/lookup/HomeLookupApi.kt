/*
 * Declares the home lookup contract: a caller builds a HomeLookupApiInput and then takes one of
 * two paths. The first passes the input with a callback to callHomeLookupV3, which returns a
 * cancellable handle. The second awaits callHomeLookupV3Suspend for an ApiResponse. Failures are
 * typed as HomeLookupApiError, and getErrorByCode maps numeric codes onto it. BuildingInput and
 * LocationInput nest inside the input as per-building coordinates and have generated Moshi JSON
 * adapters.
 */
package com.galvedex.android.webservices.hdp.lookup

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.property.ListingCategoryFilter
import com.galvedex.android.webservices.property.SatelliteViewFilters

interface HomeLookupApi {

    interface IHomeLookupApiV3Callback : IApiCallback<HomeLookupApiInput, PropertyInfoContainer, HomeLookupApiError>

    /**
     * Same callback shape as the V3 one, but with HomeInfoContainer as the result type instead of
     * PropertyInfoContainer.
     */
    interface IHomeLookupApiCallback : IApiCallback<HomeLookupApiInput, HomeInfoContainer, HomeLookupApiError>

    companion object {
        val DEFAULT_SORT_ORDER: ServerSortOrder = ServerSortOrder.DEFAULT
        /**
         * One shared instance, handed to every input that does not supply its own filters.
         */
        val DEFAULT_SATELLITE_VIEW_FILTER = SatelliteViewFilters("390x260", 19, "390x260")
    }

    class HomeLookupApiInput @JvmOverloads constructor(
        val zpidList: Array<Int>? = null,
        sortOrder: ServerSortOrder = DEFAULT_SORT_ORDER,
        private val homeStatuses: Array<String>? = null,
        val satelliteViewFilters: SatelliteViewFilters = DEFAULT_SATELLITE_VIEW_FILTER,
        listingCategoryFilter: ListingCategoryFilter? = null,
        val buildings: Array<BuildingInput>? = null,
        val debugRulesFilter: DebugRulesFilter? = null,
        showAllFirstPartyPhotos: Boolean? = false,
    ) {
        /**
         * Writable only inside the class, so the init block below can rewrite the value after the
         * property is initialized.
         */
        var sortOrder = sortOrder
            private set

        var listingCategoryFilter = listingCategoryFilter
            private set

        /**
         * Free-form slot left out of equals, hashCode and toString, so two inputs that differ only
         * here count as equal.
         */
        var data: Any? = null
        /**
         * Publicly mutable yet part of hashCode, so changing it on an input already stored as a
         * hash key leaves that entry unfindable.
         */
        var showAllFirstPartyPhotos = showAllFirstPartyPhotos

        /**
         * Runs after the property initializers above. For example, constructing with RELEVANCE
         * yields an input whose sortOrder reads RECENTLY_CHANGED, and equals and hashCode see only
         * the mapped value.
         */
        init {
            // RELEVANCE is not sent as-is; it is mapped to RECENTLY_CHANGED
            if (this.sortOrder == ServerSortOrder.RELEVANCE) this.sortOrder = ServerSortOrder.RECENTLY_CHANGED
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeLookupApiInput) return false

            if (zpidList != other.zpidList) return false
            if (sortOrder != other.sortOrder) return false
            if (homeStatuses != other.homeStatuses) return false
            if (satelliteViewFilters != other.satelliteViewFilters) return false
            if (listingCategoryFilter != other.listingCategoryFilter) return false
            if (buildings != other.buildings) return false
            if (debugRulesFilter != other.debugRulesFilter) return false
            if (showAllFirstPartyPhotos != other.showAllFirstPartyPhotos) return false

            return true
        }

        override fun hashCode(): Int {
            // Arrays are hashed by content, and each nullable field contributes 0 when null,
            // folded in with the usual multiply-by-31 scheme.
            var result = zpidList?.contentHashCode() ?: 0
            result = 31 * result + sortOrder.hashCode()
            result = 31 * result + (homeStatuses?.contentHashCode() ?: 0)
            result = 31 * result + (satelliteViewFilters.hashCode())
            result = 31 * result + (listingCategoryFilter?.hashCode() ?: 0)
            result = 31 * result + (buildings?.contentHashCode() ?: 0)
            result = 31 * result + (debugRulesFilter?.hashCode() ?: 0)
            result = 31 * result + (showAllFirstPartyPhotos?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString prints an array's elements rather than its identity, and a null
            // array prints as null.
            val zpidListStr = zpidList?.contentToString()
            val homeStatusesStr = homeStatuses?.contentToString()
            val buildingsStr = buildings?.contentToString()
            return "HomeLookupApiInput(zpidList=$zpidListStr, sortOrder=$sortOrder, homeStatuses=$homeStatusesStr, " +
                "satelliteViewFilters=$satelliteViewFilters, listingCategoryFilter=$listingCategoryFilter, " +
                "buildings=$buildingsStr, debugRulesFilter=$debugRulesFilter, " +
                "showAllFirstPartyPhotos=$showAllFirstPartyPhotos)"
        }
    }

    /**
     * getErrorByCode matches against errorCode; 400 and 500 match HTTP status values, and the
     * negative codes do not.
     */
    enum class HomeLookupApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        EMPTY_RESPONSE(-3);

        companion object {
            /**
             * Scans the values in declaration order and returns the first match. Since -3 is
             * shared, it always resolves to RESPONSE_PARSE_ERROR and never to EMPTY_RESPONSE. An
             * unknown code such as 404 is logged and falls back to SERVER_ERROR, the same result
             * -1 gives.
             */
            fun getErrorByCode(errorCode: Int): HomeLookupApiError {
                for (error in HomeLookupApiError.values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Moshi generates a JSON adapter for this class. Two buildings are equal when their ids match
     * and their locations compare equal coordinate by coordinate.
     */
    @StabilityInferred(parameters = 1)
    @JsonClass(generateAdapter = true)
    class BuildingInput(val buildingId: Long, val location: LocationInput) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BuildingInput) return false

            if (buildingId != other.buildingId) return false
            if (location != other.location) return false

            return true
        }

        override fun hashCode(): Int {
            var result = buildingId.hashCode()
            result = 31 * result + location.hashCode()
            return result
        }

        override fun toString(): String {
            return "BuildingInput(buildingId=$buildingId, location=$location)"
        }
    }

    /**
     * Either coordinate may be null; two null latitudes compare equal, and a null coordinate
     * hashes as 0.
     */
    @StabilityInferred(parameters = 1)
    @JsonClass(generateAdapter = true)
    class LocationInput(val latitude: Double?, val longitude: Double?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationInput) return false

            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false

            return true
        }

        override fun hashCode(): Int {
            var result = latitude?.hashCode() ?: 0
            result = 31 * result + (longitude?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LocationInput(latitude=$latitude, longitude=$longitude)"
        }
    }

    /**
     * Delivers the result or a HomeLookupApiError through the callback, while the returned handle
     * lets the caller cancel the request.
     */
    fun callHomeLookupV3(input: HomeLookupApiInput, callback: IHomeLookupApiV3Callback): ICancellableApi

    /**
     * Coroutine form of the same lookup, which returns the outcome as an ApiResponse instead of
     * invoking a callback.
     */
    suspend fun callHomeLookupV3Suspend(input: HomeLookupApiInput): ApiResponse<PropertyInfoContainer, HomeLookupApiError>
}
