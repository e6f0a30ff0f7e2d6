/*
 * Defines the input events a contact form UI sends as RentalContactFormViewEvent values: a seed
 * state, per-field text edits, a tour slot chosen by index, three actions with no payload, and a
 * full submission. Each event is an immutable value, so two events with equal fields compare
 * equal.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalTourAvailabilityState

sealed interface RentalContactFormInputEvent : RentalContactFormViewEvent {
    data class Init(val state: RentalContactFormState) : RentalContactFormInputEvent

    data class EmailUpdated(val newEmail: String) : RentalContactFormInputEvent

    data class NameUpdated(val newName: String) : RentalContactFormInputEvent

    data class PhoneUpdated(val newPhone: String) : RentalContactFormInputEvent

    data class MessageUpdated(val newMessage: String) : RentalContactFormInputEvent

    /**
     * Carries only a position, not the slot itself, so the receiver must resolve it against its
     * own tour list.
     */
    data class TourAvailabilityUpdated(val index: Int) : RentalContactFormInputEvent

    data object LaunchEditUi : RentalContactFormInputEvent

    data object ClearSnackbarState : RentalContactFormInputEvent

    data object AcceptIncomeRestrictedInfo : RentalContactFormInputEvent

    /**
     * Carries every submission field as its own value, including the tour list and rentalSubmitId.
     */
    data class SubmitForm(
        val zpid: Int,
        val providerListingId: String,
        val email: String,
        val phone: String,
        val name: String,
        val message: String,
        val tourInfo: List<RentalTourAvailabilityState>,
        val rentalSubmitId: String
    ) : RentalContactFormInputEvent
}
