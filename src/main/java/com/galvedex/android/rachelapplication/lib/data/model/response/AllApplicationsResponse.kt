package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The signed-in renter's rental applications, newest first. */
@Keep
data class AllApplicationsResponse(
    @SerializedName("data") val data: AllApplicationsData?
)

@Keep
data class AllApplicationsData(
    @SerializedName("rentalApplications") val rentalApplications: List<RentalApplicationSummary>?
)

/** One application: its id and status, and the listing (alias and street address) it is for. */
@Keep
data class RentalApplicationSummary(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: ApplicationStatus?,
    @SerializedName("listingAlias") val listingAlias: String?,
    @SerializedName("streetAddress") val streetAddress: String?
)
