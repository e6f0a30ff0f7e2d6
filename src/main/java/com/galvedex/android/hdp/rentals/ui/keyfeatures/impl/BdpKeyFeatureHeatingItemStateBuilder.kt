/*
 * Turns a heating key feature into a single row with the heating icon. It maps the feature's
 * heatingSource through a seven-entry resource table and resolves the text through the injected
 * Application. The builder is part of the app-scope set of KeyFeatureItemTypeStateBuilder and
 * returns null both for other KeyFeatureItemType subtypes and for sources missing from the table.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeatureHeatingItemStateBuilder @Inject constructor(
    private val application: Application
) : KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpHeatingKeyFeature) {
            return null
        }

        // A heatingSource value with no entry in heatingSourceMap makes the method return null, so
        // that listing gets no heating row.
        val resourceId = heatingSourceMap[type.heatingSource] ?: return null

        return KeyFeatureItemState(
            imageResId = ConstellationR.drawable.ic_cn_heating_outline,
            text = application.getString(resourceId)
        )
    }

    private companion object {
        /**
         * OTHER points at kf_heating_available rather than a source-specific string, so an unnamed
         * source still produces a row. A new HeatingSource value needs an entry here to be shown.
         */
        private val heatingSourceMap = mapOf(
            HeatingSource.ELECTRIC to R.string.kf_heating_electric,
            HeatingSource.GAS to R.string.kf_heating_gas,
            HeatingSource.HEAT_PUMP to R.string.kf_heating_heat_pump,
            HeatingSource.OIL to R.string.kf_heating_oil,
            HeatingSource.PROPANE_BUTANE to R.string.kf_heating_propane_butane,
            HeatingSource.SOLAR to R.string.kf_heating_solar,
            HeatingSource.OTHER to R.string.kf_heating_available
        )
    }
}
