/*
 * Two internal loading states, SHIMMER and NORMAL, visible only within this module.
 */
package com.galvedex.android.buyingpower.ui.compose.components

internal enum class BuyingPowerLoadingState {
    SHIMMER, NORMAL
}
