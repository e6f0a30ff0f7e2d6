/*
 * The outcome of a contact form submission. Success carries the email and an optional
 * freepassToken, while Failure carries nothing.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data

sealed interface SubmitRentalContactFormResult {
    data class Success(val email: String, val freepassToken: String?) : SubmitRentalContactFormResult
    data object Failure : SubmitRentalContactFormResult
}
