/*
 * Holds a document version, a nullable product list and a full name that defaults to null.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EConsentAllRequest(

    val documentVersion: Int,

    val consentedProducts: List<String>?,

    val fullName: String? = null
)
