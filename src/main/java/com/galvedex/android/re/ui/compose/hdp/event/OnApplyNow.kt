/*
 * HdpUserEvent with an optional referralUrl that defaults to null when omitted.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnApplyNow(
    val referralUrl: String? = null
) : HdpUserEvent
