/*
 * Turns the login manager's completion callback into a suspended Boolean result. An empty or null
 * reason, or a user who is already logged in, gets false at once; otherwise the call moves to the
 * main dispatcher, hands the foreground activity to the login manager and stays suspended until
 * the completion Runnable resumes it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class HdpLoginNavigationUseCase(
    private val activityProvider: ActivityProvider,
    val loginManager: LoginManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * The checks run in order, reason first and then login state, so an empty reason with a
     * logged-in user logs only the reason error.
     */
    suspend fun launchLogin(reason: String?): Boolean {
        return if (reason.isNullOrEmpty()) {
            ZLog.error("Unable to launch login; reason is null or empty")
            false
        } else if (loginManager.isUserLoggedIn()) {
            ZLog.error("Unable to launch login; user is already logged in")
            false
        } else {
            val registrationReason = RegistrationReason.getRegistrationReasonFromString(reason)
            // This branch resumes only with true, from the completion Runnable; the foreground
            // activity must be a FragmentActivity or the cast throws.
            withContext(dispatcherProvider.main) {
                // Suspends until the login flow reports completion
                suspendCancellableCoroutine<Boolean> { continuation ->
                    activityProvider.useForegroundActivity { activity ->
                        loginManager.launchLoginForAction(
                            activity as FragmentActivity,
                            -1,
                            registrationReason,
                            -1,
                            -1,
                            Runnable { continuation.resumeIfActive(true) }
                        )
                    }
                }
            }
        }
    }
}
