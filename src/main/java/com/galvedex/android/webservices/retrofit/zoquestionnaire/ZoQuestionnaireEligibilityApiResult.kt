/*
 * Holds the eligibility flag and the nested questionnaire result from the check's JSON body.
 */
package com.galvedex.android.webservices.retrofit.zoquestionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoQuestionnaireEligibilityApiResult(
    val isEligible: Boolean,
    val result: ZoQuestionnaireResult
)
