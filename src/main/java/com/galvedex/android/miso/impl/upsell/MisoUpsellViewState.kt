package com.galvedex.android.miso.impl.upsell

/**
 * Data class for the UI state
 */
internal data class MisoUpsellViewState(
    val variant: MisoUpsellVariant? = null,
    val zestimate: Int? = null,
    val isHubAndSpoke: Boolean = false,
)
