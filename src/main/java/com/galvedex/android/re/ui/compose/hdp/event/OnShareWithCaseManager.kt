/*
 * Singleton user event with no payload for sharing with a case manager.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

object OnShareWithCaseManager : HdpUserEvent
