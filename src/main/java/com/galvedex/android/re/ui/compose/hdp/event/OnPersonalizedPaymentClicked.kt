/*
 * User event with two independent source flags, isFromBanner and isFromBottomsheetLink, each false
 * by default.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data class OnPersonalizedPaymentClicked(
    val isFromBanner: Boolean = false,
    val isFromBottomsheetLink: Boolean = false
) : HdpUserEvent
