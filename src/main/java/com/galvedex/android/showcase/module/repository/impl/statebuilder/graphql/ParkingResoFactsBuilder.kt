/*
 * Copies the parking fields of a ParkingResoFacts GraphQL fragment into a HomeResoFacts. The
 * fields that are not named here keep their constructor defaults; ResoFactsBuilder fills in some
 * of them later.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts

@StabilityInferred(parameters = 1)
class ParkingResoFactsBuilder {
    fun build(parkingResoFacts: ParkingResoFacts) : HomeResoFacts {
        // If the nested resoFacts is null, every field set here is null, but a non-null
        // HomeResoFacts is still returned.
        val resoFacts = parkingResoFacts.resoFacts
        // Null entries are dropped from the feature list, and each capacity is widened to Float
        // (for example, 2 becomes 2.0f).
        return HomeResoFacts(
            parkingFeatures = resoFacts?.parkingFeatures?.filterNotNull(),
            parkingCapacity = resoFacts?.parkingCapacity?.toFloat(),
            carportParkingCapacity = resoFacts?.carportParkingCapacity?.toFloat(),
            garageParkingCapacity = resoFacts?.garageParkingCapacity?.toFloat(),
            coveredParkingCapacity = resoFacts?.coveredParkingCapacity?.toFloat(),
            openParkingCapacity = resoFacts?.openParkingCapacity?.toFloat(),
            hasAttachedGarage = resoFacts?.hasAttachedGarage,
            hasCarport = resoFacts?.hasCarport,
            hasGarage = resoFacts?.hasGarage,
            hasOpenParking = resoFacts?.hasOpenParking
        )
    }
}
