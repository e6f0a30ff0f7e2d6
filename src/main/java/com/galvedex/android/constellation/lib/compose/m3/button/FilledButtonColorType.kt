package com.galvedex.android.constellation.lib.compose.m3.button

/** This represents the color options for Filled buttons. */
enum class FilledButtonColorType {
    /**
     * Each value is one color option for Filled buttons, including a caution variant.
     */
    Brand,
    Caution,
    BrandOnImpact
}
