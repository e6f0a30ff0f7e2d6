package com.galvedex.android.webservices.auth

/**
 * Properties of the reason for registration
 */
interface IRegistrationReason {
    /**
     * The analytics label for the reason for registration
     */
    val analyticsLabel: String

    /**
     * The server-friendly string representation of the reason for registration
     */
    val serverReason: String
}
