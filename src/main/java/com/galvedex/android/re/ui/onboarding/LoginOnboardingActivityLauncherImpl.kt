/*
 * Binds the launcher interface in app scope to a call into LoginOnboardingActivity's own launch.
 */
package com.galvedex.android.re.ui.onboarding

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity

/**
 * Anvil binds this class as the LoginOnboardingActivityLauncher for AppScope.
 */
@ContributesBinding(AppScope::class)
class LoginOnboardingActivityLauncherImpl : LoginOnboardingActivityLauncher {
    override fun launch(activity: Activity, reprompt: Boolean) {
        LoginOnboardingActivity.launch(activity, reprompt)
    }
}
