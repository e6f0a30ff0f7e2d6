package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The checkboxes a lead form may show under its fields.
 */
sealed class CheckboxData : Parcelable {

    /**
     * Asks whether the user wants financing; leadFieldName, when given, is the lead field the
     * answer is sent under.
     */
    @Parcelize
    data class FinancingCheckboxData(
        val isCheckboxChecked: Boolean,
        val financeCheckboxType: FinanceType?,
        val checkboxLabelText: String?,
        val financeCheckboxSource: FinanceCheckboxSource?,
        val leadFieldName: String? = null,
    ) : CheckboxData()

    /**
     * The consent to be contacted; a required one must be checked before the form is sent.
     */
    @Parcelize
    data class TcpaCheckboxData(
        val isRequired: Boolean,
        val agentCheckboxText: String?,
        val zpaRequired: Boolean,
        val zpaRequiredError: String?,
        val leadFieldName: String?,
        val isChecked: Boolean?,
    ) : CheckboxData()
}
