/*
 * withdrawApplication is null, not false, when either data or its withdrawApplication key is
 * missing from the answer.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Whether the application was withdrawn. */
@Keep
data class WithdrawApplicationMutationResponse(
    @SerializedName("data") val data: WithdrawApplicationData?
)

@Keep
data class WithdrawApplicationData(
    @SerializedName("withdrawApplication") val withdrawApplication: Boolean?
)
