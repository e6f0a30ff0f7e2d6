package com.galvedex.android.feature.app.settings.model

/**
 * A password change: the new password and the current one that allows it.
 */
data class ZPassword(val newPassword: String?, val currentPassword: String?)
