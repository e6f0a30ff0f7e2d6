/*
 * Holds the request fields that are serialized into the home tracker POST body.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * The fields are private but are still written, because Gson reads fields by reflection. With
 * default Gson settings, null values are left out of the JSON.
 */
@StabilityInferred(parameters = 0)
data class HomeTrackerRequestParameters(
    private val homeDetailsUriParameters: HomeDetailsUriParameters?,
    private val satelliteViewFilters: SatelliteViewFilters?,
    private val sortAscending: Boolean?,
    private val justMine: Boolean?,
    private val sortOrder: String?
)
