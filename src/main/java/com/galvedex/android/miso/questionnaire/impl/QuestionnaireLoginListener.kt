/*
 * Turns the end of a login flow into a questionnaire view event, either success or cancellation.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.app.Activity

import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

class QuestionnaireLoginListener(
    private val loginManagerInterface: LoginManagerInterface,
    private val sendEvent: (QuestionnaireViewEvent) -> Unit
) : LoginManagerInterface.LoginListener {
    /**
     * Ignores result and requestCode and checks login state instead, so any ending without a
     * logged-in user, including a failure, is sent as OnLoginCancelled.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (loginManagerInterface.isUserLoggedIn()) {
            sendEvent(QuestionnaireViewEvent.OnLoginSuccess)
        } else {
            sendEvent(QuestionnaireViewEvent.OnLoginCancelled)
        }
    }

    override fun onLogoutEnd() {
        // no-op
    }
}
