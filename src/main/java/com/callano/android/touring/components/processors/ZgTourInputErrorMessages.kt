package com.callano.android.touring.components.processors

import android.content.Context
import com.callano.android.touring.R
import com.callano.android.touring.validation.ZgTourValidationData
import com.galvedex.android.touring.models.components.ZgTourInputFormat

/**
 * The message shown under a contact field: the given message when there is one, otherwise the
 * reason the text fails its format (empty, or not an email or phone number), or null when it is
 * valid.
 */
fun getErrorMessageForInput(
    errorMessage: String?,
    text: String,
    inputFormat: ZgTourInputFormat,
    context: Context
): String? {
    if (errorMessage != null) return errorMessage
    if (text.isBlank()) {
        return context.getString(
            when (inputFormat) {
                ZgTourInputFormat.NAME -> R.string.zg_tour_input_name_required_error
                ZgTourInputFormat.EMAIL -> R.string.zg_tour_input_email_required_error
                ZgTourInputFormat.PHONE -> R.string.zg_tour_input_phone_required_error
                ZgTourInputFormat.MESSAGE -> R.string.zg_tour_input_message_required_error
            }
        )
    }
    val isValid = ZgTourValidationData.ZgTourInputValidationData(
        fieldId = inputFormat.typeValue,
        value = text,
        isRequired = true,
        zgTourInputFormat = inputFormat
    ).isValid()
    return when {
        isValid -> null
        inputFormat == ZgTourInputFormat.EMAIL -> context.getString(R.string.zg_tour_input_email_invalid_error)
        inputFormat == ZgTourInputFormat.PHONE -> context.getString(R.string.zg_tour_input_phone_invalid_error)
        else -> null
    }
}
