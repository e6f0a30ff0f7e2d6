/*
 * Risk level of a FEMA zone; UNDETERMINED and UNKNOWN are separate values.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class FemaZoneRiskLevel {
    HIGH,
    MODERATE,
    MINIMAL,
    UNDETERMINED,
    UNKNOWN
}
