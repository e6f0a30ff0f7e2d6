/*
 * Wraps an optional ResoFacts holding parking details. It has a list of feature strings, total and
 * per-kind capacities as Doubles, and flags for an attached garage, carport, garage and open
 * parking, all nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class ParkingResoFacts(
    val resoFacts: ParkingResoFacts.ResoFacts?,
) : Executable.Data {
    /**
     * Every member is nullable, so null marks a value that was not supplied, kept apart from false
     * or zero.
     */
    @StabilityInferred(parameters = 0)
    data class ResoFacts(
        val parkingFeatures: List<String>?,
        val parkingCapacity: Double?,
        val carportParkingCapacity: Double?,
        val garageParkingCapacity: Double?,
        val coveredParkingCapacity: Double?,
        val openParkingCapacity: Double?,
        val hasAttachedGarage: Boolean?,
        val hasCarport: Boolean?,
        val hasGarage: Boolean?,
        val hasOpenParking: Boolean?,
    )
}
