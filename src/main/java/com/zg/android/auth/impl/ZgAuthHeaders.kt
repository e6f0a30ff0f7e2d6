package com.zg.android.auth.impl

import okhttp3.Request

private const val AUTHORIZATION_HEADER = "Authorization"
private const val BEARER_PREFIX = "Bearer "

/**
 * Sets the request's Authorization header to the bearer [accessToken], replacing any value it had.
 */
internal fun Request.Builder.replaceAccessToken(accessToken: String): Request.Builder =
    header(AUTHORIZATION_HEADER, BEARER_PREFIX + accessToken)

/**
 * Parses an authentication challenge such as
 * `Bearer error="insufficient_user_authentication", max_age="0"` into its parameters:
 * `{"Bearer error": "insufficient_user_authentication", "max_age": "0"}`. Parameters are split at
 * commas outside quotes, names and values are trimmed and the quotes around a value are removed;
 * a part without '=' is left out.
 */
internal fun String.parseHeaderToMap(): Map<String, String> {
    val parts = mutableListOf<String>()
    val current = StringBuilder()
    var inQuotes = false
    for (c in this) {
        when {
            c == '"' -> {
                inQuotes = !inQuotes
                current.append(c)
            }
            c == ',' && !inQuotes -> {
                parts.add(current.toString())
                current.setLength(0)
            }
            else -> current.append(c)
        }
    }
    parts.add(current.toString())

    val result = LinkedHashMap<String, String>()
    for (part in parts) {
        val separator = part.indexOf('=')
        if (separator <= 0) continue
        val key = part.substring(0, separator).trim()
        val value = part.substring(separator + 1).trim().removeSurrounding("\"")
        if (key.isNotEmpty()) result[key] = value
    }
    return result
}
