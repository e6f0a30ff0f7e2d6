/*
 * Models one form field's value together with its own validity check. Text inputs are trimmed
 * first: empty ones pass only when not required, and other text is checked against its input
 * format. Checkboxes pass when checked or when not required. The regex and the phone separator set
 * live in the companion and are shared by every instance.
 */
package com.callano.android.touring.validation

import com.galvedex.android.touring.models.components.ZgTourInputFormat

/**
 * One form field's value as the form's validation sees it, keyed by its field id. A field that is
 * not required is valid while it is empty.
 */
sealed class ZgTourValidationData<T> {
    abstract val fieldId: String
    abstract val value: T
    abstract val isRequired: Boolean

    abstract fun isValid(): Boolean

    data class ZgTourInputValidationData(
        override val fieldId: String,
        override val value: String,
        override val isRequired: Boolean,
        val zgTourInputFormat: ZgTourInputFormat
    ) : ZgTourValidationData<String>() {
        override fun isValid(): Boolean {
            val text = value.trim()
            // Whitespace-only text such as "  " counts as empty, so an optional field passes and a
            // required one fails before its format is looked at.
            if (text.isEmpty()) return !isRequired
            return when (zgTourInputFormat) {
                ZgTourInputFormat.EMAIL -> EMAIL_REGEX.matches(text)
                // For example, "(555) 123-4567" has 10 digits and only listed separators, so it
                // passes. Any letter, or a 12th digit, makes it fail.
                ZgTourInputFormat.PHONE -> text.count { it.isDigit() } in 10..11 &&
                    text.all { it.isDigit() || it in PHONE_SEPARATORS }
                ZgTourInputFormat.NAME, ZgTourInputFormat.MESSAGE -> true
            }
        }
    }

    data class ZgTourCheckboxValidationData(
        override val fieldId: String,
        val isChecked: Boolean,
        override val isRequired: Boolean
    ) : ZgTourValidationData<Boolean>() {
        override val value: Boolean
            get() = isChecked

        override fun isValid(): Boolean = isChecked || !isRequired
    }

    companion object {
        private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        private const val PHONE_SEPARATORS = " ()-+."
    }
}
