/*
 * Immutable JSON model of one consent setting whose four properties are all required and have no
 * defaults.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EConsentSetting(
    val label: String,
    val description: String,
    val hasConsented: Boolean,
    val productId: String,
)
