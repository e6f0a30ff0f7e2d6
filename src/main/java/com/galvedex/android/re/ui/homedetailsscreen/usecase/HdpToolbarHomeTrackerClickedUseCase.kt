/*
 * Opens the home tracker for a given zpid from the home details toolbar. The click is recorded in
 * analytics first, then the tracker activity is launched from the foreground activity, cast to
 * FragmentActivity, through the app coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import kotlinx.coroutines.CoroutineScope

class HdpToolbarHomeTrackerClickedUseCase(private val activityProvider: ActivityProvider,
                                          private val appCoroutineScope: CoroutineScope,
                                          private val analyticsInterface: REUIAnalyticsInterface,
                                          private val saveHomesLauncher: SaveHomesLauncher
) {
    fun openHomeTracker(zpid: Int) {
        analyticsInterface.trackHomeTrackerButtonClick()
        activityProvider.useForegroundActivity(appCoroutineScope) {
            saveHomesLauncher.launchHomeTrackerActivity(it as FragmentActivity, zpid)
        }
    }
}
