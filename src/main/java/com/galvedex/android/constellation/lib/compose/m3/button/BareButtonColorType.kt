package com.galvedex.android.constellation.lib.compose.m3.button

/** This represents the color options for Bare buttons. */
enum class BareButtonColorType {
    /**
     * Each value is one color option for Bare buttons; their appearance is set elsewhere.
     */
    Brand,
    BrandAlt,
    Neutral,
    NeutralOnImpact,
    NeutralFixedOnImpact
}
