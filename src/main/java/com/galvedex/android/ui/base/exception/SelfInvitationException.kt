package com.galvedex.android.ui.base.exception

/**
 * Thrown when an invitation can't be sent: The user tried to invite their own account as a co-shopper.
 */
class SelfInvitationException @JvmOverloads constructor(message: String? = null) : Exception(message)
