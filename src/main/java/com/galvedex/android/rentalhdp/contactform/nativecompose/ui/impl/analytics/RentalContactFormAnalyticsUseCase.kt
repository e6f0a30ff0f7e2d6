/*
 * Declares the single entry point through which contact form analytics events are reported.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent

interface RentalContactFormAnalyticsUseCase {
    fun handleAnalyticsEvent(event: RentalContactFormAnalyticsEvent)
}
