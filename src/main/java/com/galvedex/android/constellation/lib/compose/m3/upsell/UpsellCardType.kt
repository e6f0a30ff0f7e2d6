/*
 * Declares four upsell card variants; the enum carries no data or behavior.
 */
package com.galvedex.android.constellation.lib.compose.m3.upsell

enum class UpsellCardType {
    Neutral, Soft, Hero, Impact
}
