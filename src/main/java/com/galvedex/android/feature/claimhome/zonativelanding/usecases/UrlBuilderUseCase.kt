package com.galvedex.android.feature.claimhome.zonativelanding.usecases

import android.net.Uri

/**
 * Utility to construct a parameterized URL.
 *
 * This function builds a URL using the provided base URL, an optional encoded path, and any query parameters.
 * The resulting string is suitable for generating dynamic links.
 *
 * @param baseUrl The base URL to which the path and query parameters will be added.
 * @param encodedPath An optional encoded path to add to the base URL (default: `null`).
 * @param parameters A map of query parameter keys to values (default: `emptyMap`).
 * @return A string representing the full constructed URL.
 */
class UrlBuilderUseCase {

    fun createUrl(
        baseUrl: String,
        encodedPath: String? = null,
        parameters: Map<String, String> = emptyMap(),
    ): String =
        Uri.parse(baseUrl)
            .buildUpon()
            .apply {
                // A given path replaces the base URL's path instead of adding to it, and it is not
                // encoded again.
                encodedPath?.let { path ->
                    encodedPath(path)
                }
                parameters.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }
            .build()
            .toString()
}
