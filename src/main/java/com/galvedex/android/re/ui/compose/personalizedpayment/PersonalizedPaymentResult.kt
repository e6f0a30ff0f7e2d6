/*
 * Models an outcome as either Success with data, or Error, whose exception is private and so
 * unreadable by callers.
 */
package com.galvedex.android.re.ui.compose.personalizedpayment

sealed interface PersonalizedPaymentResult<out R> {
    data class Success<T>(val data: T) : PersonalizedPaymentResult<T>
    data class Error(private val exception: Exception) : PersonalizedPaymentResult<Nothing>
}
