/*
 * Holds one property's identifier and address, with longitude and latitude kept as strings rather
 * than numbers.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZgTourTmpPropertyData(
    val zpid: Int,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zipcode: String,
    val longitude: String,
    val latitude: String
)
