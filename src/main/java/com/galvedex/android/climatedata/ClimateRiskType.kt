/*
 * Defines the fixed set of climate risk layers as enum constants. Each constant pairs the string
 * and drawable resources for its selector button with the string resource for its legend title and
 * the address of its map tile overlay.
 */
package com.galvedex.android.climatedata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galvedex.android.climatedata.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Arguments are passed by position, so each constant must follow this order: button label, button
 * icon, legend title, tile address. Icons come from the shared design library; strings come from
 * this module.
 */
enum class ClimateRiskType(
    @param:StringRes val buttonLabelResId: Int,
    @param:DrawableRes val buttonDrawableResId: Int,
    @param:StringRes val legendTitleResId: Int,
    val tileOverlayUrl: String,
) {
    /**
     * Declaration order sets each ordinal and the order of values(), so reordering changes any
     * code that iterates or stores ordinals.
     */
    Flood(
        R.string.climate_data_risk_button_flood,
        ConstellationR.drawable.ic_cn_flood_outline,
        R.string.climate_data_legend_flood_title,
        "https://api.example/tile/flood/probability/depth/0/100",
    ),
    Fire(
        R.string.climate_data_risk_button_fire,
        ConstellationR.drawable.ic_cn_fire_outline,
        R.string.climate_data_legend_fire_title,
        "https://api.example/tile/fire/probability/burn/0",
    ),
    Wind(
        R.string.climate_data_risk_button_wind,
        ConstellationR.drawable.ic_cn_wind_outline,
        R.string.climate_data_legend_wind_title,
        "https://api.example/tile/wind/probability/speed/0/100",
    ),
    Air(
        R.string.climate_data_risk_button_air,
        ConstellationR.drawable.ic_cn_air_quality_outline,
        R.string.climate_data_legend_air_title,
        "https://api.example/tile/air/quality/days/combined/orange/max_days/0",
    ),
    MaxTemp(
        R.string.climate_data_risk_button_max_temperature,
        ConstellationR.drawable.ic_cn_heat_outline,
        R.string.climate_data_legend_max_temp_title,
        "https://api.example/tile/heat/temperature/max/0",
    ),
}
