/*
 * Holds one lead-form input field's settings and current value as a Parcelable, so it can travel
 * in a Bundle or Intent between Android components.
 */
package com.galvedex.android.touring.models.form

import android.os.Parcelable
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeadSubmitFormInputFieldData(
    val label: String,
    private val placeholder: String?,
    val validationRegex: String?,
    val isRequired: Boolean,
    val inputName: String,
    val inputFormat: ZgTourInputFormat,
    val clientSideValidationErrorMessage: String?,
    val serverSideValidationErrorMessage: String?,
    val isUserInputDisabled: Boolean,
    val value: String?,
    private val numberOfLines: Int,
    private val maxCharacters: Int?
) : Parcelable
