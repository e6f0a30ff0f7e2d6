package com.galvedex.android.miso.questionnaire.impl.navigation.webview

import android.app.Activity
import android.content.Intent

/** Opens the questionnaire's web page in the app's own web view screen, [QuestionnaireWebViewActivity]. */
class QuestionnaireEmbeddedWebviewLauncher {

    fun launch(activity: Activity, questionnaireUrl: String) {
        val intent = Intent(activity, QuestionnaireWebViewActivity::class.java)
            .putExtra("EXTRA_QUESTIONNAIRE_WEBVIEW_URL", questionnaireUrl)
        activity.startActivity(intent)
    }
}
