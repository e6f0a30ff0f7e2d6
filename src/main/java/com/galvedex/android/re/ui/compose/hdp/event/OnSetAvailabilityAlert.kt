/*
 * Singleton user event with no fields, so every send reuses one instance.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

object OnSetAvailabilityAlert : HdpUserEvent
