package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

/**
 * An enum that represents the different types of possible loading states.
 */
public enum class LoadingState {
    // No shimmer
    EMPTY,

    // shimmer over charts
    CHART,

    // Shimmer over calculator
    CALCULATOR,
}
