/*
 * Gives the two positions of the high-res/MLS toggle; toggle flips between them, so two calls
 * return the starting value.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state

enum class HighResTogglePosition {
    HIGH_RES,
    MLS;

    fun toggle(): HighResTogglePosition {
        return when (this) {
            HIGH_RES -> MLS
            MLS -> HIGH_RES
        }
    }
}
