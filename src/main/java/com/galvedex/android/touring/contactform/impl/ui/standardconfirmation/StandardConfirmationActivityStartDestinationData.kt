package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.ZgTourActivityStartDestinationData
import kotlinx.parcelize.Parcelize

/**
 * What the confirmation of a sent contact form shows: the lead, whether a premier agent was
 * reached, whether the tour ABC form was shown, the tour type for analytics and the referral link.
 */
@Parcelize
data class StandardConfirmationActivityStartDestinationData(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val contactedPal: Boolean,
    val isTourAbcFormShown: Boolean,
    val analyticsTourType: ZgTourType?,
    val referralUrl: String?,
) : ZgTourActivityStartDestinationData
