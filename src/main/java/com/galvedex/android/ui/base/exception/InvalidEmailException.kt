package com.galvedex.android.ui.base.exception

/**
 * Thrown when an invitation can't be sent: The email address given for an invitation is not a valid address.
 */
class InvalidEmailException @JvmOverloads constructor(message: String? = null) : Exception(message)
