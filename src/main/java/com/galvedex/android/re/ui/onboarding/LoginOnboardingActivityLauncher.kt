/*
 * Launches login onboarding from an activity, with a reprompt flag.
 */
package com.galvedex.android.re.ui.onboarding

import android.app.Activity

fun interface LoginOnboardingActivityLauncher {
    fun launch(activity: Activity, reprompt: Boolean)
}
