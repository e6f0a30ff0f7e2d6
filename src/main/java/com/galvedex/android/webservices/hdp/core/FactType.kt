/*
 * Moshi-mapped label and value string pair; both may be null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FactType(
    val factLabel: String?,
    val factValue: String?,
)
