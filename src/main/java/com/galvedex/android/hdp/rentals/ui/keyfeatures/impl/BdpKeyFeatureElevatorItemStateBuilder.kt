/*
 * Produces the elevator key-feature row only when the type is BdpElevatorKeyFeature and
 * hasElevator is true. The row pairs the building icon with one fixed string resolved through the
 * injected Application. Like the other builders, it is contributed to the app-scope set of
 * KeyFeatureItemTypeStateBuilder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureElevatorItemStateBuilder @Inject constructor(
    private val application: Application
) : KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {

        // Both conditions must hold. A BdpElevatorKeyFeature with hasElevator false returns null
        // just as a different subtype does, so nothing is shown when there is no elevator.
        return if (type is KeyFeatureItemType.BdpElevatorKeyFeature && type.hasElevator) {
            KeyFeatureItemState(
                imageResId = ConstellationR.drawable.ic_cn_building_outline,
                text = application.getString(R.string.kf_elevator)
            )
        } else {
            null
        }
    }
}
