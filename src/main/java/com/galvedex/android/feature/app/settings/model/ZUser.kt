package com.galvedex.android.feature.app.settings.model

/**
 * The signed-in user's profile: email, name, screen name and whether the account has a password.
 */
data class ZUser(
    val email: String?,
    val name: ZName?,
    val screenName: String?,
    val hasPassword: Boolean?
)
