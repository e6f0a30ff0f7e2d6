package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A rental application of the signed-in renter, with its status and the answers saved so far. */
@Keep
data class RentalApplicationResponse(
    @SerializedName("data") val data: RentalApplicationData?
)

@Keep
data class RentalApplicationData(
    @SerializedName("rentalApplication") val rentalApplication: RentalApplicationDetails?,
    @SerializedName("isIpAddressInTheUs") val isIpAddressInTheUs: Boolean?
)

@Keep
data class RentalApplicationDetails(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: ApplicationStatus?,
    @SerializedName("answers") val answers: ApplicationAnswers?,
    @SerializedName("rentalListing") val rentalListing: ApplicationRentalListing? = null,
)

/** The listing applied to, with its monthly rent in dollars. */
@Keep
data class ApplicationRentalListing(
    @SerializedName("monthlyPayment") val monthlyPayment: Int?
)

@Keep
data class ApplicationAnswers(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("currentResidence") val currentResidence: CurrentResidence?
)
