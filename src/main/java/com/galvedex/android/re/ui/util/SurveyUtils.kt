/*
 * Looks up the app's SurveyLauncher through the activity's injector and forwards all four
 * arguments to it unchanged.
 */
package com.galvedex.android.re.ui.util

import android.app.Activity
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.util.ABTestManager

/** For screens without member injection: the app's [SurveyLauncher]. */
object SurveyUtils {
    /**
     * Lets Java callers use this as a plain static method.
     */
    @JvmStatic
    fun launchSurveyIfNecessary(
        activity: Activity,
        surveyName: String,
        trial: ABTestManager.ABTestTrial,
        treatment: ABTestManager.ABTestTreatment
    ) {
        UIRealEstateInjectors[activity].surveyLauncher().launchSurveyIfNecessary(activity, surveyName, trial, treatment)
    }
}
