/*
 * Models external destinations as a sealed hierarchy whose URI variant parses its string once,
 * when constructed.
 */
package com.callano.android.illuminate.navigation

import android.net.Uri

sealed class ZgIlluminateExternalRoute {
    class UriExternalRoute(private val uriString: String): ZgIlluminateExternalRoute() {
        val uri: Uri = Uri.parse(uriString)
        override fun equals(other: Any?): Boolean {
            // Equality and hash use the raw string, so two routes built from the same text match.
            return other is UriExternalRoute && uriString == other.uriString
        }

        override fun hashCode(): Int {
            return uriString.hashCode()
        }

        override fun toString(): String {
            return "UriExternalRoute(uriString=$uriString)"
        }
    }

}
