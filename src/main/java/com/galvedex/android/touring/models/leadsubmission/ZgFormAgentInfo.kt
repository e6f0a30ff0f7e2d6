/*
 * Holds a listing agent's contact details. The short-named properties just return the matching
 * constructor fields, so both names always agree.
 */
package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listing agent a showcase home's form names.
 */
@Parcelize
data class ZgFormAgentInfo(
    val firstAndLastName: String?,
    val phoneNumber: String?,
    val agentImageUrl: String?,
    val emailAddress: String?,
    val encodedAgentZuid: String? = null,
) : Parcelable {

    val email: String?
        get() = emailAddress

    val name: String?
        get() = firstAndLastName

    val phone: String?
        get() = phoneNumber

    val iconUrl: String?
        get() = agentImageUrl
}
