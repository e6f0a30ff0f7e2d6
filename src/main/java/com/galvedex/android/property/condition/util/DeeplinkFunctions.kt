package com.galvedex.android.property.condition.util

import android.net.Uri

object DeeplinkFunctions {

    // the report id is the fourth path segment of the deeplink
    fun getReportIdFromDeeplink(deeplinkUrl: String): Long? {
        // Throws if the path has fewer than four segments; a non-numeric segment gives null.
        return Uri.parse(deeplinkUrl).pathSegments[3].toLongOrNull()
    }

    /**
     * Null when the ouid query parameter is absent.
     */
    fun getOuidFromDeeplink(deeplinkUrl: String): String? {
        return Uri.parse(deeplinkUrl).getQueryParameter("ouid")
    }
}
