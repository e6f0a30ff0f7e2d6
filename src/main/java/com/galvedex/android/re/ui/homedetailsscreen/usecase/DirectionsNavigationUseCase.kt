/*
 * Starts a directions screen for a listing through GoogleAppsUtil, using the activity that
 * ActivityProvider hands over on the given coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class DirectionsNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope
) {
    fun launchDirections(mappableItem: MappableItem?) {
        // A null item is logged and dropped, so nothing is handed to the activity provider.
        if (mappableItem == null) {
            ZLog.error("Unable to launch directions; mappableItem is null")
            return
        }
        // The launch runs inside the provider's callback, which receives the activity to start
        // from.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            GoogleAppsUtil.launchDirectionsActivity(activity, mappableItem)
        }
    }
}
