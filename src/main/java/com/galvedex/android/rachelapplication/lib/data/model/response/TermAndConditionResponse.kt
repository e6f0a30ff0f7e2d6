/*
 * One accepted term entry where every field may be null and acceptanceDate is kept as an unparsed
 * string.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermAndConditionResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("acceptanceDate") val acceptanceDate: String?
)
