package com.galvedex.android.hdp.affordability.ui.event

import androidx.annotation.StringRes
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Events of the affordability module.
 */
sealed interface AffordabilityHDPEvent : HdpUserEvent {
    /** New payment inputs were saved: the page keeps [updatedAffordabilityDomain] and confirms with [successSnackBarMsgResId]. */
    data class OnUpdateAffordabilityDomain(
        val updatedAffordabilityDomain: AffordabilityDomain,
        @StringRes val successSnackBarMsgResId: Int,
    ) : AffordabilityHDPEvent

    /** The person's buying power changed; the page reloads. */
    data object OnBuyAbilityUpdate : AffordabilityHDPEvent

    /** A link of the module was tapped; [url] opens in the app's browser. */
    data class OnAffordabilityOpenWebLink(val url: String) : AffordabilityHDPEvent
}
