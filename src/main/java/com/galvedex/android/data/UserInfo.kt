package com.galvedex.android.data

import java.io.Serializable

/**
 * The signed-in user as the sign-in call returns it.
 */
class UserInfo @JvmOverloads constructor(
    val userEmail: String?,
    val displayName: String?,
    val isProUser: Boolean = false,
    val zuid: String? = null,
) : Serializable
