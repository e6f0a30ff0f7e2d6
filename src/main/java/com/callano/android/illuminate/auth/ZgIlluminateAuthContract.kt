/*
 * Exposes the current authentication data to code that needs the user's identity.
 */
package com.callano.android.illuminate.auth

public interface ZgIlluminateAuthContract {
    public val authData: ZgIlluminateAuthData
}
