/*
 * Closes the home details screen on toolbar back by finishing whichever activity is in the
 * foreground, looked up through the app-wide coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import kotlinx.coroutines.CoroutineScope

class HdpToolbarBackPressedUseCase(private val activityProvider: ActivityProvider,
                                   private val appCoroutineScope: CoroutineScope
) {
    // Finishes the current foreground activity, if any
    fun onBackPressed() {
        activityProvider.useForegroundActivity(appCoroutineScope) {
            it?.finish()
        }
    }
}
