package com.galvedex.android.webservices.auth

/**
 * Result of a sign-in or registration call.
 */
data class SignInRegisterResult @JvmOverloads constructor(
    val responseMessage: String?,
    val responseCode: Int,
    val zuid: String?,
    val isProfessionalUser: Boolean,
    val email: String? = null,
)
