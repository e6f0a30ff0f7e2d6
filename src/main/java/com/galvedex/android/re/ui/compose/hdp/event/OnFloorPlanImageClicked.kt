/*
 * Payload-free data object user event whose toString prints just the object name.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data object OnFloorPlanImageClicked : HdpUserEvent
