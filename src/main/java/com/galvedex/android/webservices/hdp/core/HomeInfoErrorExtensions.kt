/*
 * Carries the optional "code" string from a GraphQL error's extensions object.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoErrorExtensions(
    val code: String?
)
