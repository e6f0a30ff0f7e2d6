package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent

/**
 * Handler that will handle navigation from events emitted from [RentalContactFormNavigationEvent]
 */
interface RentalContactFormNavigationHandler {
    /**
     * Called once per navigation event; each implementation decides how that event leaves the
     * contact form.
     */
    fun navigate(event: RentalContactFormNavigationEvent)
}
