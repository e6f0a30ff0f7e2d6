package com.galvedex.android.webservices.di.host

/**
 * The web host (scheme and domain, e.g. as chosen in the server settings) that site URLs are
 * built on. It is supplied by whoever provides it to the dependency graph; nothing here is fixed.
 */
class WebHost(val uri: String) {
    override fun toString(): String = uri
}
