package com.callano.android.touring.form.standard.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the confirmation screen shows of a sent tour request: the home, the time asked for
 * (service format), the tour kind, and the lead's contact data for the questionnaire after it.
 */
@Parcelize
data class ZgTourFormStandardConfirmationData(
    val leadId: String?,
    val address: String,
    val phone: String?,
    val email: String?,
    val tourTime: String,
    val hasContactedPal: Boolean,
    val isWantingVirtualTour: Boolean,
    val zip: String?,
    val price: Int?,
    val homeType: String?,
    val homeImageUrl: String?,
) : Parcelable
