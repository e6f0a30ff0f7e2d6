/*
 * Loading stands for the time before an answer arrives, Success holds the list as the service gave
 * it, and GenericError carries a message that may be null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationSummary

/** The renter's applications as the all-applications screen shows them. */
sealed class AllApplicationsUIState {
    object Loading : AllApplicationsUIState()

    data class Success(val applications: List<RentalApplicationSummary>) : AllApplicationsUIState()

    data class GenericError(val message: String?) : AllApplicationsUIState()
}
