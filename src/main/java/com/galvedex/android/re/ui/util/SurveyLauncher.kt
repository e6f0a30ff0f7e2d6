package com.galvedex.android.re.ui.util

import android.app.Activity
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.util.SurveyManager
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Opens a survey's form in the app's web view once per install, for users in the given treatment
 * of the survey trial, when the server lists a form for the survey.
 */
class SurveyLauncher @Inject constructor(private val surveyManager: SurveyManager) {

    fun launchSurveyIfNecessary(
        activity: Activity,
        surveyName: String,
        trial: ABTestManager.ABTestTrial,
        treatment: ABTestManager.ABTestTreatment
    ) {
        if (ABTestManager.getInstance().getTreatment(trial) != treatment) {
            return
        }
        if (launchedSurveys().contains(surveyName)) {
            ZLog.verbose("Survey $surveyName was already shown")
            return
        }
        surveyManager.getSurveyInfoAsync { surveys ->
            val url = surveys[surveyName]
            // The answer may come after the screen has gone, and a survey is shown at most once.
            if (url.isNullOrEmpty() || activity.isFinishing || launchedSurveys().contains(surveyName)) {
                return@getSurveyInfoAsync
            }
            PreferenceUtil.setStringSet(R.string.pref_key_launched_surveys, launchedSurveys() + surveyName)
            WebViewActivity.launch(activity, url)
        }
    }

    private fun launchedSurveys(): Set<String> =
        PreferenceUtil.getStringSet(R.string.pref_key_launched_surveys, emptySet()) ?: emptySet()
}
