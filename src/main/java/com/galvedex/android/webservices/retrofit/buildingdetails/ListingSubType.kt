/*
 * Holds two nullable flags, isFSBO and isFSBA, read from JSON with Moshi.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingSubType(val isFSBO: Boolean?, val isFSBA: Boolean?)
