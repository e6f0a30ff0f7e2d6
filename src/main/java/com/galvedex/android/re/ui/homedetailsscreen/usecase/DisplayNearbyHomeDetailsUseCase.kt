/*
 * Opens the details screen for a nearby home by id, tagging the launch with a NearbyHomes source
 * and the current time. Valid ids are handed to HomeDetailsLauncher from inside ActivityProvider's
 * foreground-activity callback on the app-wide scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class DisplayNearbyHomeDetailsUseCase(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val appCoroutineScope: CoroutineScope
) {
    fun launchHomeDetails(zpid: Int) {
        // -1 and 0 both mean there is no home to open
        if (zpid == -1 || zpid == 0) return
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            val detailsContextLauncher = DetailsContextLauncherImpl(activity)
                .setSourceData(DetailsContextLauncher.HdpSourceData("NearbyHomes", System.currentTimeMillis()))
            homeDetailsLauncher.launchFromId(
                activity = activity ?: return@useForegroundActivity,
                itemId = HomeMapItemId(zpid),
                detailsContextLauncher = detailsContextLauncher,
            )
        }
    }
}
