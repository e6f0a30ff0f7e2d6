/*
 * Holds one nullable name string, marked for a generated Moshi adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameData(
    val name: String?
)
