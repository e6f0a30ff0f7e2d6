/*
 * Builds the common-space key-feature row by looking up each listed outdoor area in a fixed table
 * of string resources, adding a barbecue label when it is flagged, then sorting the resolved
 * labels and joining them into one text beside the trees icon. The builder is contributed to the
 * app-scope set of KeyFeatureItemTypeStateBuilder and returns null for every KeyFeatureItemType
 * except BdpCommonSpaceKeyFeature. It also returns null when no label results. The injected
 * Application is used only to resolve strings.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureCommonSpaceItemStateBuilder @Inject constructor(
    private val application: Application
) : KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpCommonSpaceKeyFeature) {
            return null
        }

        // Area labels are added first. Areas without an entry in the table are dropped by
        // mapNotNull, and an area listed twice gives its label twice, because nothing removes
        // duplicates.
        val details = mutableListOf<String>()
        details.addAll(
            type.outdoorCommonAreas.mapNotNull { outdoorCommonAreaTypeMap[it]?.let { resId -> application.getString(resId) } }
        )
        // The barbecue flag adds its label whether or not any area matched, so hasBarbecue alone
        // can produce a row.
        if (type.hasBarbecue) {
            details.add(application.getString(R.string.kf_out_door_barbecue))
        }
        // Sorting runs on the localized text in String natural order, so the shown order follows
        // the current locale's wording, not the enum order or the input order.
        val sortedDetails = details.sorted()

        // For example, two mapped areas plus a barbecue give three labels joined as "a, b, c". An
        // empty area list with hasBarbecue false gives an empty list, and the method returns null.
        if (sortedDetails.isNotEmpty()) {
            return KeyFeatureItemState(
                imageResId = ConstellationR.drawable.ic_cn_trees_outline,
                text = sortedDetails.joinToString(", ")
            )
        } else {
            return null
        }
    }

    private companion object {
        /**
         * Each area needs an entry here before it can appear in the text.
         */
        private val outdoorCommonAreaTypeMap = mapOf(
            OutdoorCommonArea.DECK to R.string.kf_outdoor_deck,
            OutdoorCommonArea.GARDEN to R.string.kf_outdoor_garden,
            OutdoorCommonArea.GAZEBO to R.string.kf_outdoor_gazebo,
            OutdoorCommonArea.LAWN to R.string.kf_outdoor_lawn,
            OutdoorCommonArea.PATIO to R.string.kf_outdoor_patio,
            OutdoorCommonArea.PICNIC_AREA to R.string.kf_outdoor_picnic_area,
            OutdoorCommonArea.PLAYGROUND to R.string.kf_outdoor_playground,
            OutdoorCommonArea.ROOFTOP_DECK to R.string.kf_outdoor_rooftop_deck,
            OutdoorCommonArea.TRAIL to R.string.kf_outdoor_trail,
            OutdoorCommonArea.WATER_FEATURE to R.string.kf_outdoor_water_feature
        )
    }
}
