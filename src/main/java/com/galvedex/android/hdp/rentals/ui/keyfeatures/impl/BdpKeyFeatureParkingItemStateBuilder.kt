/*
 * Turns a parking key feature into one labelled row by mapping both the ParkingType values and the
 * detailed policy strings to string resources, collecting the resolved texts in a set, and joining
 * them sorted with commas. The two lookup tables live in the companion, and values missing from
 * them are skipped without error. It returns null for other item types or when nothing maps.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureParkingItemStateBuilder @Inject constructor(
    private val application: Application
): KeyFeatureItemTypeStateBuilder {
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        (type as? KeyFeatureItemType.BdpParkingKeyFeature)?.let {
            // A set, because both tables can point at the same resource: COVERED_PARKING and
            // "coveredLot" both resolve kf_parking_covered, and that phrase appears once.
            val displayType = mutableSetOf<String>()
            for (parkingType in it.parkingTypes) {
                parkingTypeMap[parkingType]?.let { stringResource ->
                    displayType.add(application.getString(stringResource))
                }
            }
            // Keys are matched exactly, so a differently cased policy such as "Street" finds no
            // entry and adds nothing.
            for (detailedParkingPolicy in it.detailedParkingPolicies) {
                detailedParkingTypeMap[detailedParkingPolicy]?.let { stringResource ->
                    displayType.add(application.getString(stringResource))
                }
            }
            // Sorting gives one order whatever order the types and policies were added in.
            val displayTypeStrings = displayType.sorted()
            // Empty when no type or policy is found in either table.
            if (displayTypeStrings.isNotEmpty()) {
                return KeyFeatureItemState(
                    imageResId = ConstellationR.drawable.ic_cn_parking_outline,
                    text = displayTypeStrings.joinToString(", ")
                )
            }
        }
        return null
    }

    private companion object {
        private val parkingTypeMap: Map<ParkingType, Int> = mapOf(
            ParkingType.ATTACHED_GARAGE to R.string.kf_parking_attached,
            ParkingType.COVERED_PARKING to R.string.kf_parking_covered,
            ParkingType.DETACHED_GARAGE to R.string.kf_parking_detached,
            ParkingType.MULTI_LEVEL_GARAGE to R.string.kf_parking_multi_level,
            ParkingType.PARKING_LOT to R.string.kf_parking_parking_lot,
            ParkingType.UNDERGROUND_GARAGE to R.string.kf_parking_underground
        )

        /**
         * Lookup keyed by raw policy strings; "other" still produces a label, while any string not
         * listed here produces none.
         */
        private val detailedParkingTypeMap: Map<String, Int> = mapOf(
            "garageLot" to R.string.kf_parking_garage,
            "surfaceLot" to R.string.kf_parking_surface_parking_lot,
            "coveredLot" to R.string.kf_parking_covered,
            "street" to R.string.kf_parking_street_parking,
            "other" to R.string.kf_parking_other,
        )
    }
}
