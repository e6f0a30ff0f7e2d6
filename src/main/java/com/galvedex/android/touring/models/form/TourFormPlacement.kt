/*
 * Lists where a tour form can be shown and tells inline placements from LIGHTBOX.
 */
package com.galvedex.android.touring.models.form

enum class TourFormPlacement {
    LIGHTBOX, INLINE_FSHDP, INLINE_HUB_AND_SPOKE;

    fun isInline() : Boolean{
       return this == INLINE_FSHDP || this  == INLINE_HUB_AND_SPOKE
    }
}
