/*
 * Applicant states that Gson reads by their lowercase names, while value holds the same string for
 * use outside Gson.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.google.gson.annotations.SerializedName

enum class ApplicantStatus(val value: String) {
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("completed") COMPLETED("completed"),
    @SerializedName("withdrawn") WITHDRAWN("withdrawn")
}
