package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the user typed into a contact form, and the financing checkbox as it was when sent.
 */
@Parcelize
data class ZgFormContactFormSubmissionData(
    val name: String?,
    val phone: String?,
    val email: String?,
    val financingCheckboxData: CheckboxData.FinancingCheckboxData?,
    val message: String?,
) : Parcelable
