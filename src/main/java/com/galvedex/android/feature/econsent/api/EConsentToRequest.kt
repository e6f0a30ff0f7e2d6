/*
 * Request body naming a consent document version, with hasConsented defaulting to false and
 * fullName to null.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EConsentToRequest(
  val documentVersion: Int,
  val hasConsented: Boolean = false,
  val fullName: String? = null,
)
