/*
 * Declares the tour upgrades page's analytics: setSessionData stores the tour type and lead for
 * later hits, and the render, dismiss and submit events each take where the contact form was
 * shown.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * Tracker for the tour upgrades page shown after a contact form.
 */
interface ZgTourUpgradesAnalyticsTracker {

    /**
     * Either value may be null; the hits sent afterwards read them.
     */
    fun setSessionData(tourType: ZgTourType?, leadId: String?)

    fun trackInitialRenderEvent(contactFormLocation: ContactFormLocation, placement: TourFormPlacement)

    fun trackDismissEvent(contactFormLocation: ContactFormLocation)

    fun trackSubmitLeadEvent(contactFormLocation: ContactFormLocation)
}
