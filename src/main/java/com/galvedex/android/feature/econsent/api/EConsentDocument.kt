/*
 * Describes one consent document version. text defaults to an empty string, while timestamp and
 * downloadLink default to null when they are not given.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class EConsentDocument(
  public val documentVersion: Int,
  public val text: String? = "",
  public val timestamp: Long? = null,
  public val downloadLink: String? = null,
)
