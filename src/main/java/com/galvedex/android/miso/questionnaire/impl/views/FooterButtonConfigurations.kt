/*
 * Holds a footer's button labels, which buttons appear and the event Next sends; by default only
 * Next shows, with the module's labels, and it sends OnNext.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.impl.R

data class FooterButtonConfigurations(
    val backButtonTextResId: Int = R.string.miso_questionnaire_footer_back_button,
    val nextButtonTextResId: Int = R.string.miso_questionnaire_footer_next_button,
    val showPreviousButton: Boolean = false,
    val showNextButton: Boolean = true,
    val nextButtonViewEvent: QuestionnaireViewEvent = QuestionnaireViewEvent.OnNext
)
