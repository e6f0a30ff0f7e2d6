/*
 * Closed set of input validator variants; each holds a private ValidationType tag, and only
 * MaxLengthValidator takes a parameter, its length limit.
 */
package com.galvedex.android.ui.input.validators

sealed interface GenericValidator {
    data object EmptyValidator : GenericValidator {
        private val type = ValidationType.EMPTY_FIELD
    }

    /**
     * As a data class, two instances with the same maxLength are equal.
     */
    data class MaxLengthValidator(private val maxLength: Int) : GenericValidator {
        private val type = ValidationType.MAX_LENGTH
    }

    data object EmailValidator : GenericValidator {
        private val type = ValidationType.EMAIL
    }

    data object PhoneValidator : GenericValidator {
        private val type = ValidationType.PHONE
    }
}
