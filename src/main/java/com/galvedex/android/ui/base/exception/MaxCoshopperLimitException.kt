package com.galvedex.android.ui.base.exception

/**
 * Thrown when an invitation can't be sent: The user already has as many co-shoppers as allowed.
 */
class MaxCoshopperLimitException @JvmOverloads constructor(message: String? = null) : Exception(message)
