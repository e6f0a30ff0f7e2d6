/*
 * Sends the tour upgrades page's hits, read from the tour type and lead stored by setSessionData,
 * which should therefore run first. Rendering sends a screen hit named after the placement, then a
 * "Render" event. Dismiss and submit send only events. Each event's category is "Tour Upgrades"
 * followed by the tour type's name, and its label is the contact form location's value, a colon,
 * then the lead id.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.ZgTour
import javax.inject.Inject

/**
 * Sends the tour upgrades page's events through the host app's analytics, labelled with the lead.
 */
class ZgTourUpgradesAnalyticsTrackerImpl @Inject constructor() : ZgTourUpgradesAnalyticsTracker {

    private var tourType: ZgTourType? = null
    private var leadId: String? = null

    /**
     * Overwrites both values, so null clears a lead or tour type set before.
     */
    override fun setSessionData(tourType: ZgTourType?, leadId: String?) {
        this.tourType = tourType
        this.leadId = leadId
    }

    override fun trackInitialRenderEvent(contactFormLocation: ContactFormLocation, placement: TourFormPlacement) {
        // The screen name uses the placement's enum name and sends no custom dimensions.
        ZgTour.analyticsContract.trackScreen("Tour Upgrades ${placement.name}", emptyMap(), null)
        trackEvent("Render", contactFormLocation)
    }

    override fun trackDismissEvent(contactFormLocation: ContactFormLocation) =
        trackEvent("Dismiss", contactFormLocation)

    override fun trackSubmitLeadEvent(contactFormLocation: ContactFormLocation) =
        trackEvent("Submit Lead", contactFormLocation)

    private fun trackEvent(action: String, contactFormLocation: ContactFormLocation) {
        // trim drops the trailing space left when there is no tour type, so the category becomes
        // just "Tour Upgrades". Without a lead the label still ends in a colon, e.g. "loc:" for a
        // location value "loc".
        ZgTour.analyticsContract.trackEvent(
            "Tour Upgrades ${tourType?.name ?: ""}".trim(),
            action,
            "${contactFormLocation.value}:${leadId ?: ""}",
            null,
            emptyMap(),
            null
        )
    }
}
