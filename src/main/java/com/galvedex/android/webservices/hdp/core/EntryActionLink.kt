/*
 * Moshi-mapped pair of optional lead type and link strings, Java-serializable.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class EntryActionLink(
    val leadType: String?,
    val link: String?,
) : Serializable
