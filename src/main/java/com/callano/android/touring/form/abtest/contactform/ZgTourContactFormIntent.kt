/*
 * Declares the closed set of GtaCoreMviIntent inputs for the contact form flow: page views,
 * rendering, navigation, tracking and the final submission. Because the class is sealed, a when
 * over these intents can be exhaustive.
 */
package com.callano.android.touring.form.abtest.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData

sealed class ZgTourContactFormIntent: GtaCoreMviIntent {

    /**
     * Only this intent also implements ZgTourValidatableIntent, exposing its list of validation
     * data through the overridden property.
     */
    data class EnableSubmissionIntent(override val validationData: List<ZgTourValidationData<*>>): ZgTourContactFormIntent(),
        ZgTourValidatableIntent

    /**
     * Carries the contact submission data, the property data and the tour times as strings.
     */
    data class SubmitTourRequestIntent(val contactFormSubmissionData: ZgFormContactFormSubmissionData, val propertyData: ZgFormPropertyData, val tourTimes: List<String>): ZgTourContactFormIntent()

    object ContactFormPageViewIntent: ZgTourContactFormIntent()

    object RenderViewIntent: ZgTourContactFormIntent()

    object TimeSelectionPageViewIntent: ZgTourContactFormIntent()

    object BackIntent: ZgTourContactFormIntent()

    object LearnMoreIntent: ZgTourContactFormIntent()

    data class TimeSelectionNextPageIntent(val tourTime: String): ZgTourContactFormIntent()

    object TrackChangeDateTimeIntent: ZgTourContactFormIntent()

}
