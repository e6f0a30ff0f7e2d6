/*
 * Turns questionnaire navigation events into screen launches, each started from whatever activity
 * is currently in the foreground. The router gets that activity from ActivityProvider and hands it
 * to the matching launcher: the web activity, a Chrome tab, the embedded webview, Abad or email
 * sign-in. If no foreground activity is available, that branch does nothing. The Abad and login
 * branches pass appCoroutineScope to the provider, and Abad itself starts in a coroutine on that
 * scope.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireChromeTabLauncher
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.QuestionnaireEmbeddedWebviewLauncher
import com.galvedex.android.miso.upsell.pub.MisoActivityProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.RegistrationReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class QuestionnaireNavigationRouter(
    private val activityProvider: ActivityProvider,
    private val loginManagerInterface: LoginManagerInterface,
    private val abadLauncher: AbadLauncher,
    private val misoActivityProvider: MisoActivityProvider,
    private val questionnaireChromeTabLauncher: QuestionnaireChromeTabLauncher,
    private val questionnaireEmbeddedWebviewLauncher: QuestionnaireEmbeddedWebviewLauncher,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val appCoroutineScope: CoroutineScope,
) {

    /**
     * Picks the branch by event type; None does nothing, and every other branch acts only inside a
     * non-null foreground activity callback.
     */
    @Suppress("ComplexMethod")
    fun navigate(event: QuestionnaireNavigationEvent) {
        when (event) {
            is QuestionnaireNavigationEvent.LaunchWebQuestionnaire -> activityProvider.useForegroundActivity { foregroundActivity ->
                foregroundActivity?.let {
                    // Opens the event's fallbackUrl rather than a primary URL.
                    misoActivityProvider.launchMisoWebActivity(
                        context = foregroundActivity as Context,
                        url = event.fallbackUrl
                    )
                    // Finishes the current activity once the web activity has been started, so the
                    // user does not return to it from the web questionnaire.
                    foregroundActivity?.finish()
                }
            }
            is QuestionnaireNavigationEvent.LaunchChromeTab -> {
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        questionnaireChromeTabLauncher.launchChromeTab(
                            context = activity as Context,
                            url = event.url,
                        )
                    }
                }
            }
            is QuestionnaireNavigationEvent.LaunchAbad -> activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                activity?.let {
                    // launchAbad runs in a coroutine on appCoroutineScope, so navigate returns
                    // before Abad has finished launching.
                    appCoroutineScope.launch {
                        abadLauncher.launchAbad(context = activity)
                    }
                }
            }
            is QuestionnaireNavigationEvent.LaunchLogin -> {
                // The login page analytics event is logged before the activity is looked up, so it
                // is recorded even when no foreground activity is available.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.LoginPageDisplay)
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    activity?.let {
                        // The foreground activity must be a FragmentActivity, or the cast throws;
                        // the event's email is passed with changeEmailEnabled set to false.
                        loginManagerInterface.launchSignInWithEmail(
                            activity = activity as FragmentActivity,
                            reason = RegistrationReason.MISO_QUESTIONNAIRE,
                            email = event.email,
                            changeEmailEnabled = false,
                        )
                    }
                }
            }
            is QuestionnaireNavigationEvent.LaunchEmbeddedWebview -> activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    // Unlike the web-activity branch, the current activity is not finished here.
                    questionnaireEmbeddedWebviewLauncher.launch(
                        activity = activity,
                        questionnaireUrl = event.url,
                    )
                }
            }
            // None is an explicit no-op, so the when needs no else branch for it.
            QuestionnaireNavigationEvent.None -> Unit
        }
    }

    companion object
}
