package com.callano.android.touring.contactform

import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormContactFormData

private const val NEW_YORK_STATE_CODE = "NY"

/**
 * Whether the home stands in New York, by its two-letter state code.
 */
fun ZgFormContactFormData.isNewYorkState(): Boolean =
    propertyData?.state.equals(NEW_YORK_STATE_CODE, ignoreCase = true)

/**
 * The submission with the phone number as digits only (the separators typed with it dropped); a
 * blank number stays as typed.
 */
fun ZgFormContactFormSubmissionData.sanitizePhoneNumber(): ZgFormContactFormSubmissionData =
    if (phone.isNullOrBlank()) this else copy(phone = phone.filter { it.isDigit() })
