/*
 * Groups a property with the user's tracking data for it, both as nullable JSON fields.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.property.data.PropertyJson

@JsonClass(generateAdapter = true)
data class HomeTrackerPropertyJson(
    val property: PropertyJson?,
    val trackedHomeUserData: TrackedHomeUserDataJson?,
)
