/*
 * Builds the JSON request body for fetching one tracked home from the caller's map and satellite
 * settings; the Retrofit client sends the resulting string as the POST body.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.GsonBuilder
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.property.SatelliteViewFilters

@StabilityInferred(parameters = 1)
class HomeTrackerApiConverter {
    fun convertHomeTrackerProperty(input: HomeTrackerApi.HomeTrackerPropertyApiInput): String {
        val homeDetailsUriParameters = HomeDetailsUriParameters(
            false,
            "android",
            input.canUseGoogleMaps,
            false
        )
        val satelliteViewFilters = SatelliteViewFilters(
            input.satSize,
            input.satZoom,
            "1366x1007"
        )
        // The last three parameters are the sort and filter values, and all are left null for this
        // request.
        val parameters = HomeTrackerRequestParameters(
            homeDetailsUriParameters,
            satelliteViewFilters,
            null,
            null,
            null
        )
        // Pretty printing adds only whitespace to the output.
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(parameters)
    }

    companion object
}
