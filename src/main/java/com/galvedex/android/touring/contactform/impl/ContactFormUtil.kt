/*
 * Builds and launches the Intents for three touring screens: the contact form, the standard
 * confirmation and tour upgrades. Each function packs its inputs into one start-data object and
 * stores it as an extra under a string key. The contact form Intent is returned so the caller
 * decides when to start it. The other two start their activity at once through the given context.
 */
package com.galvedex.android.touring.contactform.impl

import android.content.Context
import android.content.Intent

import com.galvedex.android.touring.contactform.impl.ui.ContactFormActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivity
import com.galvedex.android.touring.contactform.impl.ui.standardconfirmation.StandardConfirmationActivityStartDestinationData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.tourupgrades.TourUpgradeStartDestinationData
import com.callano.android.touring.form.tourupgrades.TourUpgradesActivity

fun getContactFormLaunchIntent(
    context: Context,
    tourFormData: ZgTourFormData,
    propertyTypeForAnalytics: String? = null,
    formType: ContactFormType? = null,
    impressionId: String? = null,
    standardTourTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
): Intent {
    // A non-null impressionId argument overrides the one in the render data. The fourth argument
    // is always null from this path.
    val data = ZgTourContactFormImpressionData(
        ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
        tourFormData.contactFormLocation,
        tourFormData.tourContactFormRenderData.variant,
        null,
        impressionId ?: tourFormData.tourContactFormRenderData.impressionId,
        tourFormData.productType
    )
    // Placement is fixed to LIGHTBOX for every launch built here. formType and the time selection
    // stay null when the caller omits them.
    val startData = ContactFormStartData(
        tourFormData,
        propertyTypeForAnalytics,
        data,
        TourFormPlacement.LIGHTBOX,
        formType,
        standardTourTimeSelectionData
    )
    return Intent(context, ContactFormActivity::class.java).apply {
        // The key string is the only link to the reader on the other side, so renaming it needs
        // the matching change where the activity reads its extras.
        putExtra("contactFormStartData", startData)
    }
}

fun launchStandardConfirmation(
    context: Context,
    leadSubmissionData: ZgFormLeadSubmissionData,
    contactedPal: Boolean,
    isTourAbcFormShown: Boolean,
    analyticsTourType: ZgTourType?,
    referralUrl: String?
) {
    val startData = StandardConfirmationActivityStartDestinationData(
        leadSubmissionData,
        contactedPal,
        isTourAbcFormShown,
        analyticsTourType,
        referralUrl
    )
    // No new-task flag is added, so the context is expected to be an Activity.
    val intent = Intent(context, StandardConfirmationActivity::class.java)
    intent.putExtra("tourFormStartData", startData)
    context.startActivity(intent)
}

fun launchTourUpgradesActivity(
    context: Context,
    contactAgentRepo: ZgFormContactAgentRepo,
) {
    // The four repo values are read once, at call time.
    val startData = TourUpgradeStartDestinationData(
        contactAgentRepo.contactAgentFormData,
        contactAgentRepo.contactFormData,
        contactAgentRepo.tourUpgradeLeadData,
        contactAgentRepo.postLeadData
    )
    val intent = Intent(context, TourUpgradesActivity::class.java)
    // This reuses the confirmation screen's key, but it carries a different start-data type.
    intent.putExtra("tourFormStartData", startData)
    context.startActivity(intent)
}
