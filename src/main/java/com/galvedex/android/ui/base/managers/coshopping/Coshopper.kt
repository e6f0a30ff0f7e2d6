package com.galvedex.android.ui.base.managers.coshopping

import com.galvedex.android.data.UserInfo
import java.io.Serializable

/**
 * A person the signed-in user shops with, and the state of the link in each direction: outgoing
 * is the signed-in user's invitation to them, incoming is theirs to the signed-in user.
 */
data class Coshopper(
    val user: UserInfo,
    val outgoingLinkStatus: LinkStatus,
    val incomingLinkStatus: LinkStatus,
) : Serializable {

    /** Link states as the coshopping service reports them. */
    enum class LinkStatus {
        None, Pending, Linked, Declined, Rescinded, Cancelled
    }
}
