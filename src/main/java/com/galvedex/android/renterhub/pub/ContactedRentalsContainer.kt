package com.galvedex.android.renterhub.pub

import androidx.compose.runtime.Composable

/**
 * The contacted rentals list of the renter hub, as a screen that a tab or an activity hosts.
 */
interface ContactedRentalsContainer {

    /**
     * @param isInModal whether the screen is shown over another one (with its own close), rather
     * than as a tab
     */
    @Composable
    fun ContactedRentalsContainerScreen(isInModal: Boolean)
}
