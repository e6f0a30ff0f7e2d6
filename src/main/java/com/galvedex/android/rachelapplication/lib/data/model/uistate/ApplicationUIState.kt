package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationDetails

/**
 * The renter's application as a screen shows it: not asked for yet ([Init]), on its way
 * ([Loading]), read from the service ([Success]) or refused by it ([GenericError], or
 * [BrownoutError] with the service's message while it is browned out).
 */
sealed class ApplicationUIState {
    object Init : ApplicationUIState()

    object Loading : ApplicationUIState()

    data class Success(
        val listingAlias: String,
        val rentalApplicationData: RentalApplicationDetails
    ) : ApplicationUIState()

    data class GenericError(val message: String?) : ApplicationUIState()

    data class BrownoutError(val brownoutMessage: String?) : ApplicationUIState()
}
