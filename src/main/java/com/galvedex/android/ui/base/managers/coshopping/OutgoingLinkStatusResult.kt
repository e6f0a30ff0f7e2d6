package com.galvedex.android.ui.base.managers.coshopping

import com.galvedex.android.data.UserInfo

/**
 * State of the invitation that [requestor] sent to [linkedUser].
 */
data class OutgoingLinkStatusResult(
    val linkedUser: UserInfo,
    val requestor: UserInfo,
    val outgoingLinkStatus: Coshopper.LinkStatus,
)
