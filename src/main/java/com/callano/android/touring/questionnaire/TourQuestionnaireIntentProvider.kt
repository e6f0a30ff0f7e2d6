package com.callano.android.touring.questionnaire

import android.content.Intent

/**
 * Builds the intent that opens the tour questionnaire; the host app provides it.
 */
interface TourQuestionnaireIntentProvider {
    fun getLaunchIntent(inputData: TourQuestionnaireInputData): Intent
}
