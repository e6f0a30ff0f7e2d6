/*
 * Holds a user's zuid, which is required, plus three optional session values.
 */
package com.callano.android.illuminate.auth

public data class ZgIlluminateAuthData(
    val zuid: String,
    val loginMemento: String?,
    val sid: String?,
    val ssid: String?
)
