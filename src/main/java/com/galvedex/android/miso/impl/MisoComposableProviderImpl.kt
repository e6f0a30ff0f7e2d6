/*
 * Routes each MisoComposableProvider call to the matching screen composable, and Anvil binds this
 * class as that interface's implementation in AppScope. Each method only forwards its argument,
 * and each upsell method takes the UpsellType subtype that its screen expects.
 */
package com.galvedex.android.miso.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.impl.reentry.view.ReentryUpsellScreen
import com.galvedex.android.miso.impl.showcase.view.MisoShowcaseUpsellScreen
import com.galvedex.android.miso.impl.upsell.view.MisoUpsellScreen
import com.galvedex.android.miso.upsell.pub.MisoComposableProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * The implementation of MisoComposableProvider which provides composable functions for Miso UI.
 */
@ContributesBinding(AppScope::class)
class MisoComposableProviderImpl : MisoComposableProvider {

    @Composable
    override fun MisoUpsell(upsellType: UpsellType.Miso) = MisoUpsellScreen(upsellType = upsellType)

    @Composable
    override fun MisoReentryUpsell(upsellType: UpsellType.MisoReentry) = ReentryUpsellScreen(upsellType = upsellType)

    @Composable
    override fun MisoShowcaseUpsell(upsellType: UpsellType.MisoShowcase) = MisoShowcaseUpsellScreen(upsellType = upsellType)

    /**
     * The call is fully qualified because an unqualified MisoNativeHeader here would resolve to
     * this member and recurse instead of reaching the webview package's composable.
     */
    @Suppress("ComposableParamOrder")
    @Composable
    override fun MisoNativeHeader(onExit: () -> Unit) =
        com.galvedex.android.miso.impl.webview.MisoNativeHeader(onExit = { onExit() })
}
