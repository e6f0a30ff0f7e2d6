package com.galvedex.android.imx.gaussiansplat.ui

/**
 * Animation to show when animating into place on entry
 */
enum class EntryAnimation(val displayString: String) {
    /**
     * displayString is a human-readable label for each entry; the enum constant names stay
     * separate from it.
     */
    None("None"),
    ServerSupplied("GraphQl supplied animation spec"),
    ConeTrack90Descend("90° rotate and descend on cone surface");
}
