package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

/**
 * View events directly related to contact form analytics.
 */
sealed interface RentalContactFormAnalyticsEvent : RentalContactFormViewEvent {

    /**
     * Event fired when a contact form is viewed.
     */
    data class FormViewed(
        val triggerLocation: String,
        val triggerObject: String,
    ) : RentalContactFormAnalyticsEvent

    /**
     * Event fired when a contact form has been submitted.
     */
    data class FormSubmit(
        val triggerLocation: String,
        val triggerObject: String,
    ) : RentalContactFormAnalyticsEvent
}
