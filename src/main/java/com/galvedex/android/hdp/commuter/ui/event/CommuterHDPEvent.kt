package com.galvedex.android.hdp.commuter.ui.event

import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Events of the commuter module.
 */
sealed interface CommuterHDPEvent : HdpUserEvent {
    /** The commute changed; the page keeps [updatedCommuterDomain]. */
    data class OnUpdateCommuterDomain(val updatedCommuterDomain: CommuterDomain) : CommuterHDPEvent
}
