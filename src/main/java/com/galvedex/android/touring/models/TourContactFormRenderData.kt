package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the listing's contact config says about its tour and contact forms: the form variant, the
 * request id and HMAC that sign a native tour request, and the user's own agent when there is one.
 */
@Parcelize
data class TourContactFormRenderData(
    val variant: String,
    val requestId: String = "",
    val hmac: String = "",
    val impressionId: String? = null,
    val leadId: String? = null,
    val defaultMessage: String? = null,
    val isTouringDirectConnectV2Enabled: Boolean = false,
    val isContactAgentDirectConnectV2Enabled: Boolean = false,
    val isTourAbcFormShown: Boolean = false,
    val myAgentData: ContactRecipientData? = null,
    val myAgentRelationshipId: String? = null,
    val myAgentRelationshipLevel: MyAgentRelationshipLevel? = null,
) : Parcelable {

    val isL1Relationship: Boolean
        get() = myAgentRelationshipLevel == MyAgentRelationshipLevel.ONE

    val isOpaqueVariant: Boolean
        get() = ContactFormVariant.fromString(variant) == ContactFormVariant.OPAQUE

    fun hasRequestId(): Boolean = requestId.isNotEmpty()

    fun hasHmac(): Boolean = hmac.isNotEmpty()
}
