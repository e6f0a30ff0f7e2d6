/*
 * Exception for a missing login, carrying a caller-supplied message that may be null.
 */
package com.galvedex.android.ui.base.exception

data class UserNotLoggedInException(override val message: String?) : Exception(message)
