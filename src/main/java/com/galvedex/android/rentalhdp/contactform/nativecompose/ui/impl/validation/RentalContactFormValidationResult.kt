/*
 * Defines every result a field validator can emit. Data class results carry a payload: a new field
 * value with optional error text, a whole form state, a chosen index or a navigation event. Data
 * objects mark changes that need no payload. A result that carries navigation also implements the
 * nested interface, which exposes the event under one property.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent

/**
 * Models possible results of validation of a single field
 */
sealed interface RentalContactFormValidationResult {
    data class InitResult(val state: RentalContactFormState) : RentalContactFormValidationResult
    /**
     * The error is nullable, so a new name can be reported with or without error text.
     */
    data class NameResult(val newName: String, val error: String?) : RentalContactFormValidationResult
    data class PhoneResult(val newPhone: String, val error: String?) : RentalContactFormValidationResult
    data class EmailResult(val newEmail: String, val error: String?) : RentalContactFormValidationResult
    /**
     * It has no error field, so message input reports no failure at this level.
     */
    data class MessageResult(val newMessage: String) : RentalContactFormValidationResult
    /**
     * Holds the index that the tour availability validator forwards unchanged.
     */
    data class TourAvailabilityResult(val index: Int) : RentalContactFormValidationResult
    data object AcceptIncomeRestrictedResult : RentalContactFormValidationResult
    data object EditUiResult : RentalContactFormValidationResult
    data object SubmitFormInProgress : RentalContactFormValidationResult
    /**
     * Of the results shown, this is the only one that implements ValidationResultWithNavigation,
     * so it is the only one whose navigation can be read through that interface.
     */
    data class SubmitFormSuccess(override val navigation: RentalContactFormNavigationEvent) :
        RentalContactFormValidationResult,
        ValidationResultWithNavigation

    data object SubmitFormFailure : RentalContactFormValidationResult
    data object ClearSnackbarStateResult : RentalContactFormValidationResult

    /**
     * No changes
     */
    data object Empty : RentalContactFormValidationResult

    /**
     * Lets a consumer read a navigation event with one type check instead of matching
     * SubmitFormSuccess directly.
     */
    interface ValidationResultWithNavigation {
        val navigation: RentalContactFormNavigationEvent
    }
}
