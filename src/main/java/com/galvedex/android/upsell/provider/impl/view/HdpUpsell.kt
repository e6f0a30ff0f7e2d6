/*
 * Renders the upsell for a type by fetching the Miso composable provider through a Dagger entry
 * point on the host activity, then calling the matching Miso composable.
 */
package com.galvedex.android.upsell.provider.impl.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.dagger.Injector
import com.galvedex.android.miso.upsell.pub.MisoComposableEntryPoint
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@Composable
fun HdpUpsell(
    upsellType: UpsellType
) {
    val context = LocalContext.current
    // Without an activity there is no injector to query, so nothing is drawn.
    val activity = context.getActivity() ?: return
    val misoComposableProvider =
        Injector.injector(activity, MisoComposableEntryPoint::class.java).misoComposableProvider

    // Showcase is drawn here, unlike the fragment path; None and any other type emit nothing.
    when (upsellType) {
        is UpsellType.Miso -> misoComposableProvider.MisoUpsell(upsellType)
        is UpsellType.MisoReentry -> misoComposableProvider.MisoReentryUpsell(upsellType)
        is UpsellType.MisoShowcase -> misoComposableProvider.MisoShowcaseUpsell(upsellType)
        is UpsellType.None -> {}
        else -> {}
    }
}
