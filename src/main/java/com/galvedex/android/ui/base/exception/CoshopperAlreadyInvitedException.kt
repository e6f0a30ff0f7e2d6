package com.galvedex.android.ui.base.exception

/**
 * Thrown when an invitation can't be sent: The person was already invited to co-shop.
 */
class CoshopperAlreadyInvitedException @JvmOverloads constructor(message: String? = null) : Exception(message)
