/*
 * Declares tracking for the time selection step. One call records a page view with its event type,
 * trigger location, trigger source and displayed form data. The other records the date and time
 * submission with its trigger source and contact form location. The contact form tracker extends
 * this interface, so its implementations must provide both calls.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData

interface ZgTourTimeSelectionAnalyticsTracker {

    fun trackTourFormTimeManagementPageView(
        eventType: TourClickstreamEventType,
        triggerLocation: TourClickstreamTriggerLocation,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData
    )

    fun trackDateTimeSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        triggerSource: TourClickstreamTriggerSource,
        contactFormLocation: ContactFormLocation
    )
}
