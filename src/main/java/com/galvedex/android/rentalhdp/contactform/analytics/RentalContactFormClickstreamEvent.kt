package com.galvedex.android.rentalhdp.contactform.analytics

/**
 * The contact form's clickstream events, each with the place the form was opened from.
 */
sealed class RentalContactFormClickstreamEvent(val action: String) {
    abstract val triggerLocation: String
    abstract val triggerObject: String

    data class FormImpression(
        override val triggerLocation: String,
        override val triggerObject: String,
    ) : RentalContactFormClickstreamEvent("Form impression")

    data class FormSubmitted(
        override val triggerLocation: String,
        override val triggerObject: String,
    ) : RentalContactFormClickstreamEvent("Form submitted")
}
