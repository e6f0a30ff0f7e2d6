/*
 * Rebuilds a URI with its query keys in their original order, replacing the value of any zpid
 * parameter.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SupportedPropertyHelper {
    fun replaceZpidQueryParameter(uri: Uri, zpid: String): Uri {
        val newUriBuilder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { key ->
            val value = if (key == "zpid") zpid else uri.getQueryParameter(key)
            newUriBuilder.appendQueryParameter(key, value)
        }
        return newUriBuilder.build()
    }

    companion object
}
