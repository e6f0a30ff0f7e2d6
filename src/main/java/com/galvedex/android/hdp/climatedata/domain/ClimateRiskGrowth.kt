/*
 * Direction a climate risk is changing in, plus UNKNOWN.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskGrowth {
    DECREASING,
    INCREASING,
    STATIONARY,
    UNKNOWN
}
