package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The flags a tour or contact-agent form is opened with, read once by the caller that opens it.
 */
@Parcelize
data class LegacyTourFeatureFlags(
    val nativeTourFormEnabled: Boolean,
    val touringDirectConnectV2Enabled: Boolean,
    val contactAgentDirectConnectV1Enabled: Boolean,
    val contactFormUnificationEnabled: Boolean,
    val nativeDynamicContactCheckboxesEnabled: Boolean,
) : Parcelable {

    val isDefaultTourFormEnabled: Boolean
        get() = nativeTourFormEnabled

    val isDirectConnectV2TouringEnabled: Boolean
        get() = touringDirectConnectV2Enabled

    val isDirectConnectV2ContactAgentEnabled: Boolean
        get() = contactAgentDirectConnectV1Enabled

    val isContactAgentFormUnificationEnabled: Boolean
        get() = contactFormUnificationEnabled
}
