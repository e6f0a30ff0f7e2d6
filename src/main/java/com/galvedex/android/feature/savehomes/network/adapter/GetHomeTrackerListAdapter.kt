/*
 * Converts a tracked-homes list message into a HomeTrackerContainer wrapped in an ApiResponse.
 * adapt drops entries without a home and maps each remaining one into a TrackedHome, with owner
 * and co-shopping TrackedInfo from getTrackedInfo. It then pairs that list with the co-shopper
 * from getCoshopper. A null message gives a SERVER_ERROR response.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedTags
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper
import com.galvedex.mobile.webservices.HomeTrackerInfo

/**
 * Adapter for get home tracker list api.
 */
class GetHomeTrackerListAdapter :
    IResponseAdapter<HomeTrackerInfo.TrackedHomes, HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError> {

    override fun adapt(homesProto: HomeTrackerInfo.TrackedHomes?): ApiResponse<HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError> {
        var homes: HomeTrackerContainer? = null

        // Entries failing hasHome are skipped, so the list can be shorter than homesList or empty;
        // an empty list still produces a successful container.
        val list = homesProto?.homesList?.filter { it.hasHome() }?.map {
            val mapItem = HomeMapItem.getNewHomeMapItem(
                HomeInfoMapper.map(it.home)
            )
            val saveInfo = if(it.hasTrackedHomeUserData()) {
                getTrackedInfo(it.trackedHomeUserData)
            } else {
                null
            }
            // Here getTrackedInfo never returns null, so a present co-shopping block always yields
            // a TrackedInfo, even without a saved date.
            val coShoppingTrackedInfo = if(it.hasCoShoppingInfo()) {
                getTrackedInfo(it.coShoppingInfo.trackedHomeUserData)
            } else {
                null
            }
            TrackedHome(mapItem, saveInfo, coShoppingTrackedInfo)
        }

        // homesProto is null-checked first because hasCoShopperUserInfo is called on it directly.
        val userProto = if(homesProto != null && homesProto.hasCoShopperUserInfo()) {
            homesProto.coShopperUserInfo
        } else {
            null
        }

        // list is null when homesProto is null, which leaves homes null and sends control to the
        // error branch.
        list?.let {
            homes = HomeTrackerContainer(
                it,
                getCoshopper(
                    userProto
                )
            )
        }

        return homes?.let {
            ApiResponse(it)
        } ?: run {
            ApiResponse(
                ApiResponse.Error(
                    HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR, 200, "Error parsing", null
                )
            )
        }
    }

    /**
     * Always returns a TrackedInfo and reads savedDate and lastModifiedDate without has-checks, so
     * unset fields pass through as the getters return them. Tags are attached whenever the mapped
     * list is non-null, even if it is empty.
     */
    private fun getTrackedInfo(trackedInfoProto: HomeTrackerInfo.TrackedHomeUserData): TrackedInfo {
        val savedDate = trackedInfoProto.savedDate
        val updateTime = trackedInfoProto.tagsInfo.lastModifiedDate
        val tagsList = trackedInfoProto.tagsInfo?.tagsList?.map {
            PropertyTag(it.displayText, false, it.ownerZuid, it.propertyTagID)
        }
        val tagObject = if (tagsList != null) {
            val tagList = PropertyTagList(tagsList, tagsList.toMutableSet())
            TrackedTags(updateTime, tagList)
        } else {
            null
        }
        return TrackedInfo(savedDate, tagObject)
    }

    private fun getCoshopper(userProto: HomeTrackerInfo.CoShopperUserInfo?): UserInfo? {
        return userProto?.let {
            UserInfo(userProto.emailAddress, null, false, userProto.encodedZuid)
        }
    }
}
