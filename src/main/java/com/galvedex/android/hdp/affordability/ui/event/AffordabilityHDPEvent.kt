package com.galvedex.android.hdp.affordability.ui.event

import androidx.annotation.StringRes
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Events the affordability modules send to the page. */
sealed interface AffordabilityHDPEvent : HdpUserEvent {
    /** A link of the module (the privacy policy) was tapped; the page opens [url]. */
    data class OnAffordabilityOpenWebLink(val url: String) : AffordabilityHDPEvent

    /** The module's inputs were saved and the home's affordability loaded again; the page shows [successSnackBarMsgResId]. */
    data class OnUpdateAffordabilityDomain(
        val updatedAffordabilityDomain: AffordabilityDomain,
        @StringRes val successSnackBarMsgResId: Int,
    ) : AffordabilityHDPEvent
}
