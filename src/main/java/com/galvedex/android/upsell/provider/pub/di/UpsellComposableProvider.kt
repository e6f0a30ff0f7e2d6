package com.galvedex.android.upsell.provider.pub.di

import androidx.compose.runtime.Composable
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Draws the upsell of [UpsellType] inside a home details page.
 */
interface UpsellComposableProvider {

    @Composable
    fun HdpUpsell(upsellType: UpsellType)
}
