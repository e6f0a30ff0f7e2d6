package com.galvedex.android.constellation.lib.compose.m3.button

/** This represents the size options for buttons. */
enum class ButtonSize {
    /**
     * Sizes run from smallest to largest in declaration order.
     */
    Small,
    Medium,
    Large
}
