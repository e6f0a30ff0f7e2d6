/*
 * Maps the JSON key sellerQuestionnairePageUrlWithoutZpid to questionnaireUrl, the only field.
 */
package com.galvedex.android.webservices.retrofit.zoquestionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoQuestionnaireResult(
    @Json(name = "sellerQuestionnairePageUrlWithoutZpid")
    val questionnaireUrl: String
)
