package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The application started for a listing (or the renter's application already under way there). */
@Keep
data class StartRentalApplicationResponse(
    @SerializedName("data") val data: StartRentalApplicationData?
)

@Keep
data class StartRentalApplicationData(
    @SerializedName("startRentalApplication") val startRentalApplication: RentalApplicationDetails?
)
