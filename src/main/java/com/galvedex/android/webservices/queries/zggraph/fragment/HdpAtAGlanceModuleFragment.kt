/*
 * Plain data holder for the values read by its response adapter: five nullable top-level
 * properties, with ResoFacts grouping four more, and any of them may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HdpAtAGlanceModuleFragment(
    val zestimate: Int?,
    val lotAreaValue: Double?,
    val lotAreaUnits: String?,
    val monthlyHoaFee: Int?,
    val resoFacts: ResoFacts?,
) : Executable.Data {
    @StabilityInferred(parameters = 0)
    data class ResoFacts(
        val yearBuilt: Int?,
        val pricePerSquareFoot: Int?,
        val propertySubType: List<String?>?,
        val homeType: String?,
    )
}
