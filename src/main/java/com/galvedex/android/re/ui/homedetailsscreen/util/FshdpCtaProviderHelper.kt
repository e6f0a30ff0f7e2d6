/*
 * Mounts the sticky-footer CTA provider composable inside a ComposeView that is hosted in
 * view-based home details code. setupCtaProvider first sets the disposal strategy, then supplies
 * content. That content resolves a navigation override from the hosting activity and an analytics
 * override from the mappable item. It passes both overrides, with the zpid and preferred UI type,
 * to CtaProvider. Button clicks reach the caller only through onButtonClick, which is handed to
 * the navigation override.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.navigation.android.pub.findActivity
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

object FshdpCtaProviderHelper {
    fun setupCtaProvider(
        composeView: ComposeView,
        fshdpCtaNavigationUseCase: FshdpCtaNavigationUseCase,
        fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
        zpid: String,
        mappableItem: MappableItem,
        preferredUiType: CtaProviderPreferredUiType,
        onButtonClick: (CtaButton, String) -> Unit,
    ) {
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // on detach, so the footer survives detach and reattach within one lifecycle.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            // The provider context is fixed to the sticky footer, whatever UI type is preferred.
            val context = CtaProviderApi.CtaProviderContext.FSHDP_STICKY_FOOTER
            // Runs inside composition, because LocalContext is only readable there. zpid.toInt()
            // throws if the string is not numeric, even though CtaProvider itself receives the
            // string form.
            val ctapNavigationOverride =
                fshdpCtaNavigationUseCase.getCtapNavigationOverride(
                    activity = LocalContext.current.findActivity(),
                    onButtonClick = onButtonClick,
                    zpid = zpid.toInt(),
                )
            // Not wrapped in remember, so this override and the navigation override are rebuilt
            // whenever this content recomposes.
            val analyticsOverride =
                fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(mappableItem)
            CtaProvider(
                zpid = zpid,
                providerContext = context,
                overrideCtaNavigation = ctapNavigationOverride,
                overrideAnalyticsReporter = analyticsOverride,
                preferredUiType = preferredUiType,
            )
        }
    }
}
