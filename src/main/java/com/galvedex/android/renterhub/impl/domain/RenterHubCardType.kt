package com.galvedex.android.renterhub.impl.domain

/**
 * Two card kinds; ordinals follow declaration order, NEXT_STEP first.
 */
enum class RenterHubCardType {
    NEXT_STEP,
    CONTACTED
}
