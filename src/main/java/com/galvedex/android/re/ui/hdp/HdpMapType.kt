package com.galvedex.android.re.ui.hdp

/**
 * Map type enumeration for the HDP map.
 */
enum class HdpMapType {
    /**
     * Declaration order sets ordinal and values() order; reordering changes both.
     */
    MAP,

    LOT_LINES,

    SATELLITE
}
