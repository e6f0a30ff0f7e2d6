/*
 * Holds optional line and column numbers for a GraphQL error location.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoErrorLocation(
    val line: Int?,
    val column: Int?
)
