/*
 * Builds a HomeResoFacts from a for-sale GraphQL fragment. ParkingResoFactsBuilder fills the
 * parking fields first, then a copy adds the home type, the property subtypes and the year built.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts

@StabilityInferred(parameters = 1)
class ResoFactsBuilder(
    private val parkingResoFactsBuilder: ParkingResoFactsBuilder,
) {
    fun convertHomeResoFacts(
        resoFacts: ForSaleResoFacts?
    ): HomeResoFacts? {
        return resoFacts?.let {
            // copy keeps every parking field built above and replaces only the three fields named
            // here. Null subtype entries are dropped, and a null nested resoFacts leaves those
            // three fields null.
            parkingResoFactsBuilder.build(it.parkingResoFacts).copy(
                homeType = it.resoFacts?.homeType,
                propertySubTypeList = it.resoFacts?.propertySubType?.filterNotNull(),
                yearBuilt = it.resoFacts?.yearBuilt,
            )
        }
    }
}
