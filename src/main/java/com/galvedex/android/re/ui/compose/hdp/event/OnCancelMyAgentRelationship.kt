/*
 * Stateless singleton HdpUserEvent; the one shared instance carries no data.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

object OnCancelMyAgentRelationship : HdpUserEvent
