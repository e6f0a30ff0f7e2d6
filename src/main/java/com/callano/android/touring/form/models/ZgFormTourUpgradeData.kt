package com.callano.android.touring.form.models

import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * What the tour upgrades page needs after a contact form was sent: the home and its tour data,
 * and the sender's lead (contact details, financing choice, the form's impression and session).
 */
data class ZgFormTourUpgradeData(
    val zpid: Int,
    val propertyData: ZgFormPropertyData?,
    val userAuthCookie: String = "",
    val zuid: String = "",
    val zssid: String = "",
    val sssid: String = "",
    val phone: String = "",
    val email: String = "",
    val message: String = "",
    val wantsFinancing: Boolean? = null,
    val wantsFinancingWithZHL: Boolean? = null,
    val isUsingZhlCheckbox: Boolean = false,
    val variant: String = "",
    val impressionId: String = "",
    val leadId: String? = null,
    val hmac: String = "",
    val adsDisplayRequestId: String = "",
    val experienceName: String = "",
)
