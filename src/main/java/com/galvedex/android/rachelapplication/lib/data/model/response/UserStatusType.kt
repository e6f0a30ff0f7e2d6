/*
 * Kinds of user status items that Gson reads from camelCase strings, with rawValue holding the
 * same string for sending or comparing.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class UserStatusType(val rawValue: String) {
    @SerializedName("backgroundReport")
    BackgroundReport("backgroundReport"),

    @SerializedName("creditReport")
    CreditReport("creditReport"),

    /**
     * This string is all lowercase, unlike the camelCase strings of the others, so the annotation
     * and rawValue must both keep it that way.
     */
    @SerializedName("idverification")
    IdVerification("idverification"),

    @SerializedName("rentalApplicationPayment")
    RentalApplicationPayment("rentalApplicationPayment"),

    @SerializedName("screeningReportShare")
    ScreeningReportShare("screeningReportShare"),
}
