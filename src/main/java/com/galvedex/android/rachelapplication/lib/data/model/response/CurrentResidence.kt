/*
 * Gson fills these from the application's answers by their @SerializedName keys, and any key the
 * answer lacks stays null. startDate is read as a java.util.Date by the plain Gson() of
 * RentalApplicationsGraphClient, which registers no date adapter.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/** The applicant's current residence, as saved in the application's answers. */
@Keep
data class CurrentResidence(
    @SerializedName("type") val type: ResidenceType?,
    @SerializedName("address") val address: ResidenceAddress?,
    @SerializedName("description") val description: String?,
    @SerializedName("monthlyPayment") val monthlyPayment: String?,
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("manager") val manager: Manager?
)

/**
 * Street, city, state and zip are separate strings, and any of them may be null.
 */
@Keep
data class ResidenceAddress(
    @SerializedName("street") val street: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip") val zip: String?
)
