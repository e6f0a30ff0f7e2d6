/*
 * Starts the claim-home login flow from the activity currently in the foreground. The caller's
 * callback runs after login completes.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.RegistrationReason

@StabilityInferred(parameters = 0)
class ClaimHomeLoginUseCase(
  private val activityProvider: ActivityProvider,
  private val loginManager: LoginManagerInterface
) {

  fun launchLoginFlow(afterLoginAction: () -> Unit) {
    // The foreground activity must be a FragmentActivity because of the cast. The callback is
    // wrapped in a Runnable to fit the login manager's parameter, and the fixed request code and
    // the CLAIM_HOME reason are passed alongside it.
    activityProvider.useForegroundActivity { activity ->
      loginManager.launchLoginForAction(
        activity = activity as FragmentActivity,
        actionBarTitle = R.string.claim_this_home_title,
        reason = RegistrationReason.CLAIM_HOME,
        requestCode = 14939,
        description = R.string.claim_your_home_register_or_sign_in_text,
        runAfterLogin = Runnable(afterLoginAction)
      )
    }
  }
}
