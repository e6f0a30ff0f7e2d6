/*
 * Holds the nullable availability flag read from a JSON object.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZOAvailability(
    val available: Boolean?
)
