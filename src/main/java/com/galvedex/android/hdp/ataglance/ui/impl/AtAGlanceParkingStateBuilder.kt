/*
 * Builds the parking tile for the at-a-glance section, and returns null for any tile type other
 * than Parking. Structured home facts are used first, then a free-text parking string, then an
 * empty-state resource. For structured facts, getText picks one parking kind by a fixed priority
 * and finds a capacity for it. When that capacity is positive, it wraps the kind label in a plural
 * phrase with the count.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.util.toSentenceCase

import java.util.Locale
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = AtAGlanceTileTypeStateBuilder::class
)
class AtAGlanceParkingStateBuilder @Inject constructor(private val application: Application) :
    AtAGlanceTileTypeStateBuilder {
    override fun build(
        tileType: AtAGlanceTileType,
    ): AtAGlanceTileState? {
        return if (tileType is AtAGlanceTileType.Parking) {
            val homeResoFacts = tileType.homeResoFacts
            val parkingString = tileType.parkingString
            AtAGlanceTileState(
                iconId = ConstellationR.drawable.ic_cn_parking_outline,
                text = when {
                    // Non-null facts win even when they produce only the empty-state message, so
                    // in that case the parking string is never read.
                    homeResoFacts != null -> {
                        getText(homeResoFacts)
                    }
                    parkingString != null && parkingString.isNotBlank() -> {
                        parkingString.toSentenceCase()
                    }
                    else -> {
                        application.getString(R.string.at_a_glance_empty_parking)
                    }
                },
                tileType = tileType,
                overflowTitle = application.getString(R.string.at_a_glance_overflow_title_parking),
            )
        } else {
            null
        }
    }

    /**
     * Each branch assigns the val parkingCapacity exactly once. The first true flag decides the
     * label, so a home with both an attached garage and a carport is described as an attached
     * garage.
     */
    private fun getText(homeResoFacts: HomeResoFacts): String {
        val parkingCapacity: Float?
        var title = when {
            homeResoFacts.hasAttachedGarage == true -> {
                // For garage kinds, the capacity falls back from the garage count to the covered
                // count to the general count, and the first non-null value is used.
                parkingCapacity = homeResoFacts.garageParkingCapacity ?: homeResoFacts.coveredParkingCapacity ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_attached_garage)
            }
            homeResoFacts.hasGarage == true -> {
                parkingCapacity = homeResoFacts.garageParkingCapacity ?: homeResoFacts.coveredParkingCapacity ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_garage)
            }
            homeResoFacts.hasCarport == true -> {
                parkingCapacity = homeResoFacts.carportParkingCapacity ?: homeResoFacts.coveredParkingCapacity ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_carport)
            }
            homeResoFacts.hasOpenParking == true -> {
                parkingCapacity = homeResoFacts.openParkingCapacity ?: homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_open_parking)
            }
            // Reached only when no parking-kind flag is true. A zero or negative general capacity
            // moves on to the feature list.
            homeResoFacts.parkingCapacity != null && homeResoFacts.parkingCapacity!! > 0 -> {
                parkingCapacity = homeResoFacts.parkingCapacity
                application.getString(R.string.at_a_glance_parking_text)
            }
            else -> {
                parkingCapacity = null
                // The capacity stays null here, so this feature text, or the empty-state message
                // for a null or empty result, is returned unchanged.
                val parkingString = homeResoFacts.parkingFeatures?.joinToString(", ")?.toSentenceCase()
                if (parkingString.isNullOrEmpty()) {
                    application.getString(R.string.at_a_glance_empty_parking)
                } else {
                    parkingString
                }
            }
        }

        // toInt truncates, so a capacity of 2.5 gives quantity 2. That selects the plural form for
        // 2 and inserts 2 before the lowercased label.
        title = if (parkingCapacity != null && parkingCapacity > 0) {
            application.resources.getQuantityString(
                R.plurals.at_a_glance_formatted_parking_text,
                parkingCapacity.toInt(),
                parkingCapacity.toInt(),
                title.lowercase(Locale.ROOT),
            )
        } else {
            title
        }
        return title
    }
}
