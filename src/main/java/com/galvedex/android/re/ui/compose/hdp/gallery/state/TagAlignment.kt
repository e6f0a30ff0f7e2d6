/*
 * Nine placements, made of three rows (top, middle, bottom) across the start, center and end
 * columns.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery.state

enum class TagAlignment {
    TOP_START,
    START,
    BOTTOM_START,
    TOP_CENTER,
    CENTER,
    BOTTOM_CENTER,
    TOP_END,
    END,
    BOTTOM_END
}
