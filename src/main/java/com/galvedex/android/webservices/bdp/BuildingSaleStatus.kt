/*
 * Pairs building sale statuses with their server strings. getByValue matches exactly, so null
 * finds OTHER and an unknown string like "LEASED" returns null.
 */
package com.galvedex.android.webservices.bdp

enum class BuildingSaleStatus(public val value: String?) {
    OTHER(null),
    FOR_SALE("FOR_SALE"),
    RECENTLY_SOLD("RECENTLY_SOLD"),
    SOLD("SOLD"),
    FOR_RENT("FOR_RENT"),
    PENDING("PENDING"),
    FORECLOSED("FORECLOSED"),
    PRE_FORECLOSURE("PRE_FORECLOSURE");

    companion object {
        private val VALUES = values()
        fun getByValue(value: String?): BuildingSaleStatus? = VALUES.find { it.value == value }
    }
}
