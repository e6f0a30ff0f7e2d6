package com.galvedex.android.miso.upsell.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Each entry point takes its own UpsellType subtype, so callers must match the variant to the
 * method.
 */
interface MisoComposableProvider {

    /**
     * Compose entry point for a Miso upsell
     */
    @Composable
    fun MisoUpsell(
        upsellType: UpsellType.Miso
    )

    /**
     * Compose entry point for a Miso showcase upsell
     */
    @Composable
    fun MisoShowcaseUpsell(
        upsellType: UpsellType.MisoShowcase
    )

    /**
     * Compose entry point for a Miso re-entry upsell.
     */
    @Composable
    fun MisoReentryUpsell(
        upsellType: UpsellType.MisoReentry
    )

    // Wrapper for native header component
    @Composable
    fun MisoNativeHeader(
        onBackClick: () -> Unit
    )
}
