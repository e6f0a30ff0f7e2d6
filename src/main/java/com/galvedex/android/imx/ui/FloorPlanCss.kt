package com.galvedex.android.imx.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A CSS override applied to a floor plan SVG when it is drawn. */
sealed interface FloorPlanCssOption {
    /** Hides the floor plan's text (room names, dimensions). */
    data object NoText : FloorPlanCssOption

    /** Fills the room whose element id is [floorMapRoomId] with [color]. */
    data class HighlightedRoom(val floorMapRoomId: String, val color: Color) : FloorPlanCssOption
}

/** The CSS of the given options, one rule each, for a floor plan SVG. */
fun getFloorPlanCss(vararg options: FloorPlanCssOption): String =
    options.joinToString("\n") { option ->
        when (option) {
            FloorPlanCssOption.NoText -> "text { display: none; }"
            is FloorPlanCssOption.HighlightedRoom ->
                "#${option.floorMapRoomId} { fill: #%06X; }".format(option.color.toArgb() and 0xFFFFFF)
        }
    }
