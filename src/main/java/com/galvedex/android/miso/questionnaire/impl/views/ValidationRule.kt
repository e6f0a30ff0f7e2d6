/*
 * Models each input check as a closed set of cases, each carrying the string resource to show when
 * the check fails.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.annotation.StringRes

sealed interface ValidationRule {
    /**
     * This is the only case with no error message, since it performs no check.
     */
    data object None : ValidationRule
    data class IsNotEmpty(@StringRes val errorMessage: Int) : ValidationRule
    data class IsEmailAddress(@StringRes val errorMessage: Int) : ValidationRule
    data class IsPhoneNumber(@StringRes val errorMessage: Int) : ValidationRule
    data class IsStreetAddress(@StringRes val errorMessage: Int = com.galvedex.android.miso.common.R.string.error_msg_v2_really_a_street_address) : ValidationRule
    data class IsANumber(@StringRes val errorMessage: Int = com.galvedex.android.miso.common.R.string.error_msg_v2_numeric_only) : ValidationRule
    /**
     * It carries its bounds beside the message and, unlike the other numeric rules, has no default
     * message, so callers must supply all three values.
     */
    data class IsANumberWithinRange(@StringRes val errorMessage: Int, val min: Int, val max: Int) : ValidationRule
    data class IsANumberOrDecimal(@StringRes val errorMessage: Int = com.galvedex.android.miso.common.R.string.error_msg_v2_number_or_decimal_only) : ValidationRule
}
