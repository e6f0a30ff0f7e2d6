/*
 * Computes the next form view state from the current one and a single validation result. An
 * InitResult rebuilds the whole state from a RentalContactFormState. Every other result copies the
 * current state and changes only the fields tied to that result, and Empty returns it as it is.
 * Nothing is kept between calls, so the caller must pass the returned state back in as
 * currentState for edits to add up.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult
import javax.inject.Inject

/**
 * Bound as the RentalContactFormViewStateBuilder for AppScope; it has no dependencies and no
 * fields.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
class RentalContactFormViewStateBuilderImpl @Inject constructor() : RentalContactFormViewStateBuilder {

    /**
     * The when is the return value and has no else branch, so every
     * RentalContactFormValidationResult type needs its own branch here; currentState is only
     * copied, never changed.
     */
    override fun update(currentState: RentalContactFormViewState, result: RentalContactFormValidationResult): RentalContactFormViewState {
        return when (result) {
            is RentalContactFormValidationResult.InitResult -> {
                // return the initial state
                buildInitState(result.state)
            }
            is RentalContactFormValidationResult.NameResult -> {
                // The new value and its error come from the same result, so the stored error
                // always belongs to the latest input; the phone and email branches keep the same
                // rule.
                currentState.copy(nameError = result.error, name = result.newName)
            }
            is RentalContactFormValidationResult.PhoneResult -> {
                currentState.copy(phoneError = result.error, phoneNumber = result.newPhone)
            }
            is RentalContactFormValidationResult.EmailResult -> {
                currentState.copy(emailError = result.error, email = result.newEmail)
            }
            is RentalContactFormValidationResult.MessageResult -> {
                // A message has no error, so only its text changes.
                currentState.copy(message = result.newMessage)
            }
            is RentalContactFormValidationResult.TourAvailabilityResult -> {
                // Flips isSelected on the one item at result.index and keeps the rest, e.g. index
                // 1 over [false, true] gives [false, false]; an index outside the list leaves
                // every item as it was.
                val updatedTourAvailability = currentState.tourAvailability.mapIndexed { index, tourAvailability ->
                    if (index == result.index) {
                        tourAvailability.copy(isSelected = !tourAvailability.isSelected)
                    } else {
                        tourAvailability
                    }
                }
                currentState.copy(tourAvailability = updatedTourAvailability)
            }
            is RentalContactFormValidationResult.EditUiResult -> {
                // editing clears the signed-in flag set in the initial state
                currentState.copy(showLoggedInUi = false)
            }
            is RentalContactFormValidationResult.AcceptIncomeRestrictedResult -> {
                // Accepting the income-restricted info drops that state by setting it to null.
                currentState.copy(incomeRestrictedState = null)
            }
            is RentalContactFormValidationResult.SubmitFormInProgress -> {
                currentState.copy(submitButtonInProgress = true)
            }
            is RentalContactFormValidationResult.SubmitFormSuccess -> {
                // Success and failure both reset the in-progress flag that SubmitFormInProgress
                // set; success leaves any snackbar as it is.
                currentState.copy(showSuccessUi = true, submitButtonInProgress = false)
            }
            is RentalContactFormValidationResult.SubmitFormFailure -> {
                // The critical snackbar stays in the state until a ClearSnackbarStateResult sets
                // it back to null.
                currentState.copy(submitButtonInProgress = false, snackbarState = RentalContactFormSnackbarState(R.string.ncf_submit_error_snackbar_message, SnackbarType.CRITICAL))
            }
            is RentalContactFormValidationResult.ClearSnackbarStateResult -> {
                currentState.copy(snackbarState = null)
            }
            is RentalContactFormValidationResult.Empty -> {
                currentState
            }
        }
    }

    /**
     * Fields not passed here, such as the errors, the snackbar and the submit flags, take the
     * RentalContactFormViewState constructor defaults.
     */
    private fun buildInitState(state: RentalContactFormState): RentalContactFormViewState {
        val name = state.name
        val email = state.email
        val phone = state.phoneNumber
        // true only when signed in and name, email and phone are all filled in
        val isSignedInWithContactInfo = state.isUserSignedIn && listOf(state.name, state.email, state.phoneNumber).none { it.isBlank() }

        // Email stays editable unless the user is signed in with a non-blank email, e.g. a
        // signed-in user with a blank email still gets true.
        return RentalContactFormViewState(
            showLoggedInUi = isSignedInWithContactInfo,
            zpid = state.zpid,
            name = name,
            phoneNumber = phone,
            email = email,
            message = state.message,
            sentToName = state.sentToName,
            sentToPhone = state.sentToPhoneNumber,
            tourAvailability = state.tourAvailability,
            isEmailInputEnabled = !state.isUserSignedIn || state.email.isBlank(),
            incomeRestrictedState = state.incomeRestrictedState,
            providerListingId = state.providerListingId,
        )
    }
}
