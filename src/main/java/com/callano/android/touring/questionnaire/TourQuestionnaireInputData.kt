package com.callano.android.touring.questionnaire

import android.os.Parcelable
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import kotlinx.parcelize.Parcelize

/**
 * What the tour questionnaire is opened with: the lead sent before it, the form's flags, a date
 * already chosen, where the renter hand-off goes, and which tour the user came from and asks for.
 */
@Parcelize
data class TourQuestionnaireInputData(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val featureFlags: LegacyTourFeatureFlags,
    val setPreSelectedDateInDcV2: String? = null,
    val renterHandoffUrl: String? = null,
    val showUpgradeTourOption: Boolean = false,
    val sourceType: ZgTourType? = null,
    val tourType: ZgTourType? = null,
    val refURL: String? = null,
    val formPlacement: TourFormPlacement? = null,
    val isContactAgentFlow: Boolean = false,
) : Parcelable
