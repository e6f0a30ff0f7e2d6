package com.galvedex.android.imx.ui

/** A CSS override applied to a floor plan SVG when it is drawn. */
sealed interface FloorPlanCssOption {
    /** Hides the floor plan's text (room names, dimensions). */
    data object NoText : FloorPlanCssOption
}

/** The CSS of the given options, one rule each, for a floor plan SVG. */
fun getFloorPlanCss(vararg options: FloorPlanCssOption): String =
    options.joinToString("\n") { option ->
        when (option) {
            FloorPlanCssOption.NoText -> "text { display: none; }"
        }
    }
