/*
 * Apollo data model for office hours: amenityDetails wraps a list of hour strings, and both levels
 * may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class BuildingOfficeHoursModuleFragment(
    val amenityDetails: AmenityDetails?
) : Executable.Data {
    @StabilityInferred(parameters = 0)
    data class AmenityDetails(
        val hours: List<String>?
    )
}
