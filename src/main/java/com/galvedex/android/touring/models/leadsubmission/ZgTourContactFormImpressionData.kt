package com.galvedex.android.touring.models.leadsubmission

import android.os.Parcelable
import com.galvedex.android.touring.models.ContactFormLocation
import kotlinx.parcelize.Parcelize

/**
 * Where and how a contact form was shown, sent with its lead so the impression can be matched.
 */
@Parcelize
data class ZgTourContactFormImpressionData @JvmOverloads constructor(
    val experienceName: ZgFormLeadImpressionExperienceName,
    val contactFormLocation: ContactFormLocation,
    val contactFormVariant: String?,
    val contactSubType: String?,
    val impressionId: String?,
    val productType: String? = null,
    val agentPosition: Int? = null,
    val adSource: String? = null,
) : Parcelable
