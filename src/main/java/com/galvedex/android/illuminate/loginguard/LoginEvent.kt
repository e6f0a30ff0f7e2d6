package com.galvedex.android.illuminate.loginguard

/**
 * Events that can occur to drive changes to [LoginState].
 */
enum class LoginEvent {
    /** A login occurred. */
    Login,

    /** A logout occurred. */
    Logout,

    /** A login was cancelled. */
    Cancelled
}
