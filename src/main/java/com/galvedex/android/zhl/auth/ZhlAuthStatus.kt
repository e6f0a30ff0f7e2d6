/*
 * Five authentication states, declared from Initial through Authenticated.
 */
package com.galvedex.android.zhl.auth

enum class ZhlAuthStatus {
    Initial,
    Unauthenticated,
    AuthenticationRequested,
    AuthenticationError,
    Authenticated,
}
