package com.callano.android.touring.form.standard.postlead

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the screens after a sent lead need: the lead, the sender's contact data, whether a premier
 * agent was reached, and a few facts of the home.
 */
@Parcelize
data class ZgTourFormStandardPostLeadData(
    val leadId: String?,
    val phone: String?,
    val email: String?,
    val hasContactedPal: Boolean,
    val propertyZipCode: String?,
    val propertyPrice: Int?,
    val homeType: String?,
) : Parcelable
