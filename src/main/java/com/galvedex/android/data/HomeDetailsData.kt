/*
 * Groups the optional details for one home, such as media URL lists, offer and access data; every
 * field is nullable.
 */
package com.galvedex.android.data

data class HomeDetailsData(
    val hdpTemplateJSONString: String?,
    val propertyImageURLList: List<ImageURL>?,
    val videoURLList: List<VideoURL>?,
    val instantOfferData: InstantOfferData?,
    val virtualTourURL: String?,
    val homeAccessData: HomeAccessData?,
    val zillowOwnedHome: Boolean?,
    val zoContactAgentUrl: String?
)
