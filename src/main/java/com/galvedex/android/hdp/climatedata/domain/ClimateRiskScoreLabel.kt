package com.galvedex.android.hdp.climatedata.domain

/** The qualitative description of a risk score, minimal through extreme. */
enum class ClimateRiskScoreLabel {
    /**
     * Constants are in alphabetical order, not severity order, so ordinal cannot be used to rank
     * them.
     */
    EXTREME,
    MAJOR,
    MINIMAL,
    MINOR,
    MODERATE,
    SEVERE,
    UNKNOWN,
}
