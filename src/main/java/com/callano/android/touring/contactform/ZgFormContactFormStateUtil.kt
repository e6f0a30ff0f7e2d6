package com.callano.android.touring.contactform

import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData

private const val CALIFORNIA_STATE_CODE = "CA"
private const val ILLINOIS_STATE_CODE = "IL"

/**
 * Whether the home stands in California, by its two-letter state code.
 */
fun ZgFormContactFormData.isCaliforniaState(): Boolean =
    propertyData?.state.equals(CALIFORNIA_STATE_CODE, ignoreCase = true)

/**
 * Whether the home stands in Illinois, by its two-letter state code.
 */
fun ZgFormContactFormData.isIllinoisState(): Boolean =
    propertyData?.state.equals(ILLINOIS_STATE_CODE, ignoreCase = true)

/**
 * The financing checkbox the contact agent form shows: the one the lead form sent; without a
 * finance type, a hidden checkbox (finance type NONE).
 */
fun getFinancingCheckboxData(
    contactAgentFormData: ZgFormContactAgentFormData,
    contactFormData: ZgFormContactFormData
): FinancingCheckboxData =
    contactAgentFormData.getFinancingCheckboxData(contactFormData = contactFormData)

/** The tour form's financing checkbox: as the contact agent form's, from the lead form sent. */
fun getFinancingCheckboxData(
    tourFormData: ZgTourFormData,
    contactFormData: ZgFormContactFormData
): FinancingCheckboxData =
    contactFormData.getFinancingCheckboxData()

/** The checkbox's label as the form lists it among its fields; null while it is hidden. */
fun FinancingCheckboxData.getNormalizedText(): String? =
    checkboxLabelText?.takeIf { financeCheckboxType != FinanceType.NONE && it.isNotBlank() }

@JvmName("getFinancingCheckboxDataOf")
fun ZgFormContactAgentFormData.getFinancingCheckboxData(
    contactFormData: ZgFormContactFormData
): FinancingCheckboxData = contactFormData.getFinancingCheckboxData()

private fun ZgFormContactFormData.getFinancingCheckboxData(): FinancingCheckboxData {
    val checkbox = leadSubmitFormData?.financingCheckboxData
    return if (checkbox == null || checkbox.financeCheckboxType == null) {
        FinancingCheckboxData(
            isCheckboxChecked = false,
            financeCheckboxType = FinanceType.NONE,
            checkboxLabelText = checkbox?.checkboxLabelText,
            financeCheckboxSource = checkbox?.financeCheckboxSource,
            leadFieldName = checkbox?.leadFieldName
        )
    } else {
        checkbox
    }
}
