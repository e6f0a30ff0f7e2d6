/*
 * Bundles the contact-agent form data, contact form data, lead-submission data and post-lead data
 * into one parcelable value. That value serves as a tour activity's start-destination data.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * has to be parcelable too.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TourUpgradeStartDestinationData(
    val contactAgentFormData: ZgFormContactAgentFormData,
    val contactFormData: ZgFormContactFormData,
    val tourUpgradeLeadData: ZgFormLeadSubmissionData,
    val postLeadData: ZgTourFormStandardPostLeadData
) : ZgTourActivityStartDestinationData
