/*
 * Holds a tracked home's saved-date number and tag information, each nullable, as read from JSON.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.propertytag.TagsInfoJson

@JsonClass(generateAdapter = true)
data class TrackedHomeUserDataJson(
    val savedDate: Long?,
    val tagsInfo: TagsInfoJson?,
)
