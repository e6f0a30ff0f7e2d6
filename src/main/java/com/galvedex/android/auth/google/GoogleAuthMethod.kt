/*
 * Two Google sign-in methods; toString returns each constant's stored label instead of its name.
 */
package com.galvedex.android.auth.google

enum class GoogleAuthMethod(private val value: String) {
    GOOGLE_AUTH_TOKEN( "Google"),
    GOOGLE_LEGACY( "Google_Legacy");

    override fun toString(): String {
        return value
    }
}
