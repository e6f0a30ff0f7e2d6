/*
 * A no-argument callback for the hide-home toast. It first queues navigation to the hidden homes
 * screen, then logs the toast click with the current home, deep link URI and property domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHiddenHomes

internal class SetHiddenStateAction(
    private val handler: DefaultHdpEventHandler,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        handler.addNavigationState(LaunchHiddenHomes)
        // Navigation is queued before this check, so it happens even when the repository holds no
        // home map item; only the analytics call is skipped then.
        handler.mappableItemRepository.homeMapItem?.let { mappableItem ->
            handler.hdpAnalyticsUseCase.trackHideHomeToastClick(
                homeMapItem = mappableItem,
                uri = activity.getHdpDeepLinkUri().toString(),
                propertyDomain = handler.hdpRepository.propertyDomain
            )
        }
    }
}
