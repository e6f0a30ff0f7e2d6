/*
 * Sends one HomeLookupList request for a mixed list of home and building map-item IDs, and hands
 * the reply back through a callback. callGetMappableItems sorts each ID by its runtime type into
 * one of three comma-joined strings, and turns the non-empty ones into form fields. It logs those
 * fields to telemetry and builds the Retrofit call from the service proxy, which is created once
 * when the object is constructed. It then passes that call to the inherited enqueue together with
 * mAdapter, whose adapt method turns a HomeListResults into a MappableItemContainer.
 */
package com.galvedex.android.re.ui.mapitem

import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.monitoring.ZGTelemetry
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.HomeLookupListResults.HomeListResults

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit API class to get MappableItems from home lookup list.
 */
class RetrofitGetMappableItemsApi(retrofit: Retrofit, shouldQueue: ShouldQueue)
    : PXRetrofitApi<GetMappableItemsApi.GetMappableItemsApiError>(shouldQueue), GetMappableItemsApi {

    private val mAdapter = GetMappableItemsAdapter()

    /**
     * Unrecognised status codes resolve to SERVER_ERROR through getErrorByCode.
     */
    override fun getError(statusCode: Int) = GetMappableItemsApi.GetMappableItemsApiError.getErrorByCode(statusCode)

    private val mRetrofit: Retrofit = retrofit

    /**
     * The proxy is built once at construction, so every callGetMappableItems reuses the same
     * Retrofit service.
     */
    private var mService: GetMappableItemsService = mRetrofit.create( GetMappableItemsService::class.java )

    interface GetMappableItemsService {

        // @FormUrlEncoded is required for @FieldMap, so postParams go in the POST body, while v,
        // legacyHdpParams and the extras go in the query string. Because of encoded = true,
        // legacyHdpParams is inserted as-is, with no further percent-encoding.
        @FormUrlEncoded
        @POST("/web-services/HomeLookupList")
        fun getMappableItems(
            @Query("v") v : Int,
            @Query(value = "legacyHdpParams", encoded = true) legacyHdpParams: String,
            @QueryMap streetSatelliteExtras: Map<String, String>,
            @FieldMap postParams: Map<String, String>
        ): Call<HomeListResults>
    }

    override fun callGetMappableItems(input: GetMappableItemsApi.GetMappableItemsApiInput,
                                      callback: GetMappableItemsApi.IGetMappableItemsApiCallback) {

        val buildingsList = StringBuilder()
        val zpidsList = StringBuilder()
        val encodedLotIdList = StringBuilder()

        // Building param value is a list of (latitude, longitude, optionally lotid) separated by commas
        // The elements of the tuple are separated by a ";"
        // The zpid param is a simple comma separated list of zpids
        val postParamsMap = HashMap<String, String>()

        // Split the input into homes and buildings to build up the separate network parameters
        for (mappableItemId in input.mappableItemIds) {
            if (mappableItemId is HomeMapItemId) {
                // A comma goes only before the second and later entries, so zpids 1 and 2 give
                // "1,2".
                if (zpidsList.isNotEmpty()) {
                    zpidsList.append(",")
                }
                zpidsList.append(mappableItemId.zpid)
            } else if (mappableItemId is BuildingMapItemId) {
                if (buildingsList.isNotEmpty()) {
                    buildingsList.append(",")
                }
                // Each building adds a lat;lon;lot tuple. Latitude 47.6, longitude -122.3 and
                // lotId 5 give "47.6;-122.3;5", and a lotId of 0 or less gives "47.6;-122.3;" with
                // the trailing semicolon kept.
                buildingsList.append(mappableItemId.latitude)
                buildingsList.append(";")
                buildingsList.append(mappableItemId.longitude)
                buildingsList.append(";")
                if (mappableItemId.lotId > 0) {
                    buildingsList.append(mappableItemId.lotId)
                } else {
                    ZLog.verbose("Omitting lot id of 0")
                }
            } else if (mappableItemId is EncodedLotBuildingMapItemId) {
                if (encodedLotIdList.isNotEmpty()) {
                    encodedLotIdList.append(",")
                }
                encodedLotIdList.append(mappableItemId.encodedLotId)
            } else {
                // Any other ID type throws before a request is built or queued.
                throw IllegalArgumentException("Expected only HomeMapItemIds or BuildingMapItemIds")
            }
        }

        // Only non-empty lists become fields, so an empty input array sends no form fields at all.
        if (zpidsList.isNotEmpty()) {
            postParamsMap["zpids"] = zpidsList.toString()
        }

        if (buildingsList.isNotEmpty()) {
            postParamsMap["buildings"] = buildingsList.toString()
        }

        if (encodedLotIdList.isNotEmpty()) {
            postParamsMap["enBuildings"] = encodedLotIdList.toString()
        }

        // Telemetry is skipped when there is nothing to send.
        if (postParamsMap.isNotEmpty()) {
            ZGTelemetry.logEvent("RetrofitGetMappableItemsApi", HashMap<String, Any>().apply { putAll(postParamsMap) }, false)
        }

        // When the caller gives no extras, these defaults ask for 390x260 street and satellite
        // images at satellite zoom 19.
        val extras = input.streetSatelliteExtras ?: HashMap<String, String>().apply {
            this["svSize"] = "390x260"
            this["satSize"] = "390x260"
            this["satZoom"] = "19"
        }

        enqueue("HomeLookupList", input, mService.getMappableItems(input.v,
                GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED, extras, postParamsMap), callback, mAdapter)
    }
}
