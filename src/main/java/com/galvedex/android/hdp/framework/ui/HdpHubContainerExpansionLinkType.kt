package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The link at the foot of a hub card that expands it (opens its spoke); null means no link.
 */
sealed interface HdpHubContainerExpansionLinkType {

    /** A link with its own text, raising [expansionEvent] when clicked. */
    data class Custom(val linkText: String, val expansionEvent: HdpUserEvent) : HdpHubContainerExpansionLinkType
}
