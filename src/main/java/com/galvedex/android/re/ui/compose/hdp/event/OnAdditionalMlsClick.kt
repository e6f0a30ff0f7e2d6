/*
 * HdpUserEvent that carries a single non-null ssid string.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnAdditionalMlsClick(
    val ssid: String
) : HdpUserEvent
