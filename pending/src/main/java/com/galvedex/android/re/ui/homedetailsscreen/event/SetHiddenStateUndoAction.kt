/*
 * A suspending action that clears the hidden state for the current home through the handler, then
 * records the undo click in analytics.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri

internal class SetHiddenStateUndoAction(
    private val handler: DefaultHdpEventHandler,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        // This call is awaited before tracking. The event is logged only after it returns, and
        // nothing is tracked if it throws.
        handler.setHiddenState(isHidden = false, activity)
        handler.mappableItemRepository.homeMapItem?.let { mappableItem ->
            handler.hdpAnalyticsUseCase.trackOnHideUndoClicked(
                homeMapItem = mappableItem,
                uri = activity.getHdpDeepLinkUri().toString(),
                propertyDomain = handler.hdpRepository.propertyDomain
            )
        }
    }
}
