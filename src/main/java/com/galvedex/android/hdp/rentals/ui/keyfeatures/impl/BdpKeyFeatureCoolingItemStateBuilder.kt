/*
 * Turns a cooling key feature into a single row with the cooling icon. It looks up the feature's
 * airConditioner value in a four-entry table and resolves the matching string through the injected
 * Application. The builder sits in the app-scope set of KeyFeatureItemTypeStateBuilder and returns
 * null for every other KeyFeatureItemType subtype.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureCoolingItemStateBuilder @Inject constructor(
    private val application: Application
) : KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpCoolingKeyFeature) {
            return null
        }

        // An airConditioner value without an entry in coolingTypeMap ends the method with null, so
        // no row is built for it.
        val resourceId = coolingTypeMap[type.airConditioner] ?: return null

        return KeyFeatureItemState(
            imageResId = ConstellationR.drawable.ic_cn_cooling_outline,
            text = application.getString(resourceId)
        )
    }

    private companion object {
        /**
         * YES maps to its own resource, kf_ac_available, so a plain yes still yields a row without
         * naming an installation kind.
         */
        private val coolingTypeMap = mapOf(
            AirConditioner.CENTRAL to R.string.kf_ac_central,
            AirConditioner.WALL to R.string.kf_ac_wall,
            AirConditioner.WINDOW to R.string.kf_ac_window,
            AirConditioner.YES to R.string.kf_ac_available
        )
    }
}
