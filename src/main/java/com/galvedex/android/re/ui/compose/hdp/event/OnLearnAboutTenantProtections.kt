/*
 * Payload-free data object typed as HdpUserEvent, with the readable toString a data object
 * provides.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data object OnLearnAboutTenantProtections : HdpUserEvent
