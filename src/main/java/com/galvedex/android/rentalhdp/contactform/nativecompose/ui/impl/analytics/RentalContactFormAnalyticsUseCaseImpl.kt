/*
 * Translates the contact form's UI-level analytics events into clickstream events and hands them
 * to the analytics handler. Each call maps one event to exactly one clickstream event, copies its
 * trigger location and trigger object unchanged, and then sends it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import javax.inject.Inject

/**
 * Bound as the implementation of the use case interface within the compose view model scope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalContactFormAnalyticsUseCaseImpl @Inject constructor(
    private val rentalContactFormAnalyticsHandler: RentalContactFormAnalyticsHandler,
) : RentalContactFormAnalyticsUseCase {

    override fun handleAnalyticsEvent(event: RentalContactFormAnalyticsEvent) {
        // A when expression with no else must cover every subtype, so a new event kind must get a
        // branch here before this compiles.
        val rentalContactFormClickstreamEvent = when (event) {
            is RentalContactFormAnalyticsEvent.FormSubmit -> {
                RentalContactFormClickstreamEvent.FormSubmitted(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                )
            }

            is RentalContactFormAnalyticsEvent.FormViewed -> {
                RentalContactFormClickstreamEvent.FormImpression(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                )
            }
        }
        rentalContactFormAnalyticsHandler.sendEvent(rentalContactFormClickstreamEvent)
    }
}
