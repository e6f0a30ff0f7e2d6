/*
 * Opens the amenity map screen for a home when the item can be mapped, running the launch through
 * the app-wide coroutine scope against whichever activity is in the foreground.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.re.ui.hdp.HdpMapActivity
import com.galvedex.android.re.ui.hdp.HdpMapType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog

import kotlinx.coroutines.CoroutineScope

class HdpMapNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope
) {
    fun launchAmenityMap(
        mappableItem: MappableItem?,
        launchMapTab: HdpMapType? = null,
        isClimateEnabled: Boolean = false,
        launchClimateRiskType: ClimateRiskType? = null
    ) {
        // A null item and an item whose isMappable is false both take the error branch, so nothing
        // is launched for either.
        if (mappableItem != null && mappableItem.isMappable) {
            // Arguments reach launch in the order tab, climate risk type, climate flag, which
            // differs from this method's parameter order.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                HdpMapActivity.launch(
                    activity,
                    mappableItem,
                    launchMapTab,
                    launchClimateRiskType,
                    isClimateEnabled
                )
            }
        } else {
            ZLog.error("Unable to launch amenity map; mappableItem.isMappable is false")
        }
    }
}
