package com.galvedex.android.rentalhdp.contactform.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import javax.inject.Inject

/**
 * Sends the contact form's clickstream events to the app's analytics, under the rentals contact
 * form category, labelled with where the form was opened.
 */
class RentalContactFormAnalyticsHandler @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    fun sendEvent(event: RentalContactFormClickstreamEvent) {
        analytics.trackEvent(CATEGORY, event.action, "${event.triggerLocation}:${event.triggerObject}", null)
    }

    private companion object {
        const val CATEGORY = "Rental contact form"
    }
}
