/*
 * Holds the whole contact form UI state as one immutable value, with defaults for an empty form,
 * and derives from it whether submit is enabled.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalTourAvailabilityState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import java.util.UUID

/**
 * Defaults describe a blank form that is not loading. rentalSubmitId gets a fresh random UUID
 * whenever an instance is built without one, while copy() carries the existing id forward.
 */
data class RentalContactFormViewState(
    val isLoading: Boolean = false,
    val showLoggedInUi: Boolean = false,
    val showSuccessUi: Boolean = false,
    val zpid: Int = -1,
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val message: String = "",
    val sentToName: String = "",
    val sentToPhone: String? = null,
    val tourAvailability: List<RentalTourAvailabilityState> = emptyList(),
    val nameError: String? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
    val isEmailInputEnabled: Boolean = true,
    val incomeRestrictedState: IncomeRestrictedState? = null,
    val providerListingId: String = "",
    val submitButtonInProgress: Boolean = false,
    val rentalSubmitId: String = (UUID.randomUUID().toString()),
    val snackbarState: RentalContactFormSnackbarState? = null
) {
    // Enabled only when all required fields are filled in and no field has a validation error
    val isSubmitButtonEnabled: Boolean get() {
        return when {
            // isBlank treats whitespace-only input as missing, so a name of "  " still disables
            // submit.
            listOf(name, phoneNumber, email).any { it.isBlank() } -> false
            // Any non-null error blocks submit even when all three fields have text. For example,
            // a filled form with emailError set returns false.
            listOf(nameError, phoneError, emailError).any { it != null } -> false
            else -> true
        }
    }
}
