/*
 * Converts a single tracked-home HomeTrackerInfo response into a HomeTrackerSingleHome wrapped in
 * an ApiResponse. adapt maps the home through HomeInfoMapper into a map item. It turns the owner's
 * and the co-shopper's tracked user data into TrackedInfo via getTrackedInfo, and attaches the
 * co-shopper user built by getCoshopper. A missing message or tracked home yields a SERVER_ERROR
 * response instead of a result.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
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
 * Adapter for get home tracker home api.
 */
class GetHomeTrackerHomeAdapter :
    IResponseAdapter<HomeTrackerInfo.SingleTrackedHome, HomeTrackerSingleHome, HomeTrackerApi.HomeTrackerApiError> {

    /**
     * The result succeeds only when both homeProto and its trackedHome are non-null; otherwise
     * singleHome stays null and the error branch runs.
     */
    override fun adapt(homeProto: HomeTrackerInfo.SingleTrackedHome?): ApiResponse<HomeTrackerSingleHome, HomeTrackerApi.HomeTrackerApiError> {
        var singleHome: HomeTrackerSingleHome? = null

        homeProto?.trackedHome?.let { trackedHomeProto ->
            val mapItem = HomeMapItem.getNewHomeMapItem(
                HomeInfoMapper.map(trackedHomeProto.home)
            )

            // The has-check guards the optional co-shopper block; when it is absent the null
            // passes to getCoshopper, which then returns a null user.
            val userProto = if(homeProto.hasCoShopperUserInfo()) {
                homeProto.coShopperUserInfo
            } else {
                null
            }

            // Owner data is null when the tracked home has no user data, or when getTrackedInfo
            // finds no saved date in it.
            val saveInfo = if (trackedHomeProto.hasTrackedHomeUserData()) {
                getTrackedInfo(trackedHomeProto.trackedHomeUserData)
            } else {
                null
            }

            // The null from a missing co-shopping block is passed on, and getTrackedInfo returns
            // null for it, so no co-shopping info is attached.
            val coShoppingTrackedInfo = getTrackedInfo(
                if (trackedHomeProto.hasCoShoppingInfo()) {
                    trackedHomeProto.coShoppingInfo?.trackedHomeUserData
                } else {
                    null
                }
            )

            val home = TrackedHome(mapItem, saveInfo, coShoppingTrackedInfo)

            singleHome = HomeTrackerSingleHome(
                home,
                getCoshopper(userProto)
            )
        }

        return singleHome?.let {
            ApiResponse(it)
        } ?: run {
            // The error carries status 200, the message "Error parsing" and null as its last
            // argument.
            ApiResponse(
                ApiResponse.Error(
                    HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR, 200, "Error parsing", null
                )
            )
        }
    }

    /**
     * Returns null for null input or when no saved date is set. Tags are kept only if both a
     * non-empty tag list and a last-modified time exist. For example, a saved date with an empty
     * tags list gives TrackedInfo(savedDate, null).
     */
    private fun getTrackedInfo(trackedInfoProto: HomeTrackerInfo.TrackedHomeUserData?): TrackedInfo? {
        return trackedInfoProto?.let { trackedInfo ->

            val savedDate = if(trackedInfo.hasSavedDate()) { trackedInfo.savedDate } else { null }

            val updateTime: Long? = if (trackedInfo.hasTagsInfo()) {
                trackedInfo.tagsInfo?.lastModifiedDate
            } else {
                null
            }

            val tagsList = if (trackedInfo.hasTagsInfo()) {
                trackedInfo.tagsInfo?.tagsList?.map {
                    // Each tag is built with false as its second argument, and the mapped list is
                    // also copied into a mutable set for PropertyTagList.
                    PropertyTag(it.displayText, false, it.ownerZuid, it.propertyTagID)
                }
            } else {
                null
            }

            val tagObject = if (!tagsList.isNullOrEmpty() && updateTime != null) {
                val tagList = PropertyTagList(tagsList, tagsList.toMutableSet())
                TrackedTags(updateTime, tagList)
            } else {
                null
            }

            if (savedDate != null) {
                 TrackedInfo(savedDate, tagObject)
            } else {
                null
            }
        }
    }

    /**
     * Copies the email and encoded zuid into a UserInfo, with null and false in the other slots;
     * null input gives null.
     */
    private fun getCoshopper(userProto: HomeTrackerInfo.CoShopperUserInfo?): UserInfo? {
        return userProto?.let {
            UserInfo(userProto.emailAddress, null, false, userProto.encodedZuid)
        }
    }
}
