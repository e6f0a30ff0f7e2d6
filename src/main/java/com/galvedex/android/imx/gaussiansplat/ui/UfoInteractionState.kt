package com.galvedex.android.imx.gaussiansplat.ui

/**
 * Current status of Ufo interaction, specified so the view itself can render filters etc when it's not the focused point of the screen
 */
enum class UfoInteractionState {
    /**
     * Active marks the Ufo view as the focused point of the screen.
     */
    Active,
    /**
     * InActive lets the view render filters while something else holds focus.
     */
    InActive;
}
