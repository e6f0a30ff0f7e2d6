package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState

/**
 * A contract between the UI and associated actions that renters performed during browsing rentals.
 */
interface RenterHubActionNavigator {
    /**
     * Reports through ActionResult whether the action could be carried out, with the current
     * contacted-rental state supplied for building targets.
     */
    suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult
}
