package com.galvedex.android.touring.tmp.models

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

/**
 * A sealed class representing different types of model data used for Tour Manage Page (TMP) retrieval requests.
 *
 * Subclasses:
 * - [ZgTourStandaloneTmpData]: Represents standalone model data with properties for appointment hash, login status, and deep link URL.
 */
@StabilityInferred(parameters = 1)
sealed class ZgTourTmpRequestData(
    val tmpType: ZgTourTmpType,
) : Parcelable {

    /**
     * Represents standalone Tour Manage Page (TMP) data including appointment details,
     * authentication status, and associated deep link URL.
     *
     * @property appointmentHash The hash identifying the appointment.
     * @property isLoggedIn Boolean indicating if the user is logged in.
     * @property deepLinkUrl Optional URL for deep linking related to the TMP.
     */
    @Parcelize
    @StabilityInferred(parameters = 1)
    data class ZgTourStandaloneTmpData(
        val appointmentHash: String,
        private val isLoggedIn: Boolean,
        val deepLinkUrl: String?,
    ) : ZgTourTmpRequestData(ZgTourTmpType.STANDALONE)
}
