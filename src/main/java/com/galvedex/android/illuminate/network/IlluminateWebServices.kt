package com.galvedex.android.illuminate.network

/**
 * Who the app's web requests are made for: the signed-in user and this installation.
 */
interface IlluminateWebServices {
    /** The signed-in user's zuid; empty when nobody is signed in. */
    val zillowId: String

    /** The id of this installation of the app. */
    fun getDeviceId(): String
}
