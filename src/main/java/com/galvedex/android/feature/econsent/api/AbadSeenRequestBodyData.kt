/*
 * Carries a document version, a product id and the hasSeenAbad flag; none is nullable or
 * defaulted.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AbadSeenRequestBodyData(
    val documentVersion: Int,
    val productId: String,
    val hasSeenAbad: Boolean
)
