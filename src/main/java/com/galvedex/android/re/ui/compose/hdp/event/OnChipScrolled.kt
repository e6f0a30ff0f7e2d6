/*
 * HdpUserEvent whose referralUrl may be null but, unlike OnApplyNow, must be passed explicitly.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnChipScrolled(
    val referralUrl: String?
) : HdpUserEvent
