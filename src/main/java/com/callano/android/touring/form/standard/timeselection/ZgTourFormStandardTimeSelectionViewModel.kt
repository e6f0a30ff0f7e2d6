/*
 * Builds the time-selection screen's prepared state once, at construction, from the contact form's
 * property data, then answers the screen's intents. A page view only logs an analytics event.
 * Advancing emits a navigation action that carries the chosen time, the virtual-tour flag and the
 * contact form data, and then logs a date-time submission event. The nested Factory passes its
 * four dependencies straight into a new instance.
 */
package com.callano.android.touring.form.standard.timeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.analyticstracker.ZgTourFormDefaultAnalyticsTracker

class ZgTourFormStandardTimeSelectionViewModel(
    private val contactFormData: ZgFormContactFormData,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val analyticsTracker: ZgTourFormDefaultAnalyticsTracker,
    private val contactFormLocation: ContactFormLocation
) : GtaCoreMviViewModel<ZgTourFormStandardTimeSelectionState, ZgTourFormStandardTimeSelectionAction, ZgTourFormStandardTimeSelectionIntent>(
    ZgTourFormStandardTimeSelectionState.LoadingState
) {
    /**
     * When propertyData is null, the image URL and address fall back to empty strings and both
     * disclaimer flags come out false, so the prepared state is still emitted.
     */
    init {
        internalStateData.tryEmit(
            ZgTourFormStandardTimeSelectionState.PreparedState(
                homeImageUrl = getHomeImageUrl(),
                address = contactFormData.propertyData?.fullFormattedAddress ?: "",
                hasNewYorkBuyersAgentDisclaimer = hasNewYorkBuyersAgentDisclaimer(),
                hasCaliforniaBuyersAgentDisclaimer = hasCaliforniaBuyersAgentDisclaimer()
            )
        )
        // The initial render event is tracked once per instance, after the prepared state has been
        // emitted.
        analyticsTracker.trackInitialRenderEvent()
    }

    override fun submitIntent(intent: ZgTourFormStandardTimeSelectionIntent) {
        when (intent) {
            is ZgTourFormStandardTimeSelectionIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormTimeManagementPageView(
                    TourClickstreamEventType.VIEW_STANDARD_TOUR,
                    TourClickstreamTriggerLocation.TOUR_REQUEST_FORM,
                    TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
                    displayedFormData
                )
            }
            is ZgTourFormStandardTimeSelectionIntent.NextPageIntent -> {
                // The navigation action goes out before the submission event is tracked, and it
                // forwards the intent's values unchanged along with the contact form data held
                // from construction.
                internalActionData.tryEmit(
                    ZgTourFormStandardTimeSelectionAction.NavigateToNextPageAction(
                        intent.isWantingVirtualTour,
                        intent.tourTime,
                        contactFormData
                    )
                )
                analyticsTracker.trackDateTimeSubmittedEvent(
                    displayedFormData,
                    TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
                    contactFormLocation
                )
            }
        }
    }

    private fun getHomeImageUrl(): String {
        return contactFormData.propertyData?.highResImageUrl ?: ""
    }

    /**
     * Matches either the abbreviation or the full name, ignoring case, so "ny", "NY" and "new
     * york" all give true. A null state gives false.
     */
    private fun hasNewYorkBuyersAgentDisclaimer(): Boolean {
        return "NY".equals(
            contactFormData.propertyData?.state, true
        ) || "New York".equals(
            contactFormData.propertyData?.state, true
        )
    }

    /**
     * Uses the same rule for California, so "ca" or "CALIFORNIA" gives true. Any other value,
     * including null, gives false, and at most one of the two flags can be true.
     */
    private fun hasCaliforniaBuyersAgentDisclaimer(): Boolean {
        return "CA".equals(
            contactFormData.propertyData?.state, true
        ) || "California".equals(
            contactFormData.propertyData?.state, true
        )
    }

    class Factory(
        private val contactFormData: ZgFormContactFormData,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val analyticsTracker: ZgTourFormDefaultAnalyticsTracker,
        private val contactFormLocation: ContactFormLocation
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so callers must request this
         * class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormStandardTimeSelectionViewModel(
                contactFormData,
                displayedFormData,
                analyticsTracker,
                contactFormLocation
            ) as T
        }
    }
}
