package com.galvedex.android.feature.app.settings.model

/**
 * A new email for the signed-in user's account.
 */
data class ZEmail(val email: String?)
