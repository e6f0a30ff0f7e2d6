/*
 * Turns a parsed home tracker response into either a single tracked home result or an error
 * result. When the response carries a property, the property is mapped to home info and wrapped in
 * a home map item. Any user data attached to the tracked home is converted by the shared tracker
 * utility into saved date and tag info. The map item and that info are then returned together as
 * one tracked home.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApiUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.coshopping.HomeTrackerHomeResultJson
import com.galvedex.android.webservices.property.mapper.HomeInfoMapper

@StabilityInferred(parameters = 1)
class GetHomeTrackerHomeAdapterV2 : IResponseAdapter<HomeTrackerHomeResultJson, HomeTrackerSingleHome,
    HomeTrackerApi.HomeTrackerApiError> {
    override fun adapt(response: HomeTrackerHomeResultJson?):
        ApiResponse<HomeTrackerSingleHome, HomeTrackerApi.HomeTrackerApiError> {
            val trackedHome = response?.trackedHome
            if (trackedHome?.property != null) {
                val home = HomeMapItem.getNewHomeMapItem(
                    trackedHome.property?.let(HomeInfoMapper::toHomeInfo)
                )!!
                var trackedInfo: TrackedInfo? = null
                // User data is optional: without it the home is still returned, with null tracked
                // info.
                if (trackedHome.trackedHomeUserData != null) {
                    val trackedHomeUserData = trackedHome.trackedHomeUserData
                    trackedInfo = HomeTrackerApiUtil.getTrackedInfoFromTrackedHomeUserData(trackedHomeUserData!!)
                }
                return ApiResponse(HomeTrackerSingleHome(TrackedHome(home, trackedInfo)))
            }
            // A null response, a missing tracked home or a missing property all end here, as a
            // server error with code 200 and a parsing message.
            return ApiResponse(
                ApiResponse.Error(
                    HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR,
                    200,
                    "Error parsing",
                    null
                )
            )
        }

    companion object
}
