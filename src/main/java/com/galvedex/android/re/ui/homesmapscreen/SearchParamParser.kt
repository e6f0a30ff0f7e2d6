package com.galvedex.android.re.ui.homesmapscreen

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.region.ZGGraphRegionApi
import com.galvedex.android.webservices.api.region.toLabel
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.mobile.webservices.LocationLookup

import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

class SearchParamParserKt {
    companion object {
        /**
         * Replaces the filter's regions with those in "regionSelection"; a missing array leaves
         * the filter with no regions.
         */
        fun setRegion(zgGraphRegionApi: ZGGraphRegionApi, homeSearchFilter: HomeSearchFilter, jsonObject: JSONObject) {
            try {
                val jRegions = jsonObject.optJSONArray("regionSelection")
                // Regions are cleared before the array is read, so a later parse failure still
                // leaves the filter empty.
                homeSearchFilter.clearRegions()
                if (jRegions != null) {
                    for (i in 0 until jRegions.length()) {
                        try {
                            val jRegion = jRegions.getJSONObject(i)
                            // Entries without "regionType" fall back to 255.
                            val regionType = if (jRegion.has("regionType")) jRegion.getInt("regionType") else 255
                            val regionId = jRegion.getInt("regionId")
                            // Ids of zero or below are skipped without a lookup.
                            if (regionId > 0 ) {
                                try {
                                    // todo remove blocking call
                                    runBlocking {
                                        // Each region is looked up one at a time on the calling
                                        // thread, which blocks until the response arrives.
                                        when (val localResponse = zgGraphRegionApi.getApiCall(
                                            regionId.toString()
                                        ).execute()) {
                                            is ZillowApolloResponse.NetworkFailure -> ZLog.error("InterruptedException when attempting to look up region from URL") // todo handle
                                            is ZillowApolloResponse.Response -> {
                                                // A region is added only when the response holds one
                                                // that yields a label; otherwise it is silently
                                                // dropped.
                                                localResponse.response.data?.region?.toLabel()?.let {
                                                    homeSearchFilter.addRegion(it, regionId, RegionType(regionType, LocationLookup.RegionType.forNumber(regionType)?.name))
                                                }
                                            }
                                        }
                                    }
                                } catch (ie: InterruptedException) {
                                    // trace error but continue searching
                                    ZLog.error("InterruptedException when attempting to look up region from URL")
                                }
                            }
                        } catch (jie: JSONException) {
                            // A bad entry is logged and skipped so the remaining entries are still
                            // processed.
                            ZLog.debug("Type mismatch or exception while setting region $i : $jie")
                        }
                    }
                }
            } catch (jie: JSONException) {
                ZLog.debug("Type mismatch or exception while setting region : $jie")
            }
        }
    }
}
