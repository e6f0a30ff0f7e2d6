package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The manager or landlord of a residence, as the applicant gave them. */
@Keep
data class Manager(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
