package com.callano.android.touring.form.contactform.dataprovider

import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData

/**
 * The submitted contact data as analytics report it: a financing answer only when the form showed a
 * financing checkbox ([financeType] other than NONE).
 */
fun normalizeFinanceInfo(
    contactFormSubmissionData: ZgFormContactFormSubmissionData,
    financeType: FinanceType?,
    isInstantTour: Boolean,
    isContactAgentForm: Boolean,
): ZgFormContactFormSubmissionData =
    if (financeType == null || financeType == FinanceType.NONE) {
        contactFormSubmissionData.copy(financingCheckboxData = null)
    } else {
        contactFormSubmissionData
    }
