package com.galvedex.android.constellation.lib.compose.m3.button

/** This represents the color options for Outlined buttons. */
enum class OutlinedButtonColorType {
    /**
     * Each value is one color option for Outlined buttons; reordering changes ordinal values.
     */
    Brand,
    Neutral,
    NeutralOnImpact
}
