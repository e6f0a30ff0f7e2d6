/*
 * Response body that holds the accepted terms list, which is null when the JSON omits it.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAcceptedTermsResponse(
    @SerializedName("termsAndConditions") val termsAndConditions: List<TermAndConditionResponse>?
)
