package com.galvedex.android.illuminate.loginguard

/**
 * Current logged in/out state of user.
 */
enum class LoginState {

    /** User is currently logged in. */
    LoggedIn,

    /** Initial state and also potential login state while waiting for server authentication. */
    Unknown,

    /** User is currently logged out */
    LoggedOut
}
