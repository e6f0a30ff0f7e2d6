/*
 * Launches street view for a map item once its eligibility is known. launchStreetView chooses
 * coordinates from the eligibility result. It then defers the launch and its tracking to the
 * foreground activity through the activity provider and the app coroutine scope. An ineligible or
 * missing result only logs an error.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class StreetViewNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope
) {

    fun launchStreetView(mappableItem: MappableItem?, streetViewEligibility: StreetViewEligibility?, launchLocation: StreetViewUtil.StreetViewLaunchLocation) {
        // A null item, or an item whose location is null, returns silently before eligibility is
        // looked at. In that case even an Eligible result launches nothing.
        if (mappableItem == null) {
            return
        }
        val location: ZGeoPoint = mappableItem.getLocation() ?: return

        // These are read now, so the Eligible lambda uses the coordinates as of this call,
        // whenever it runs.
        val latitude = location.latitude
        val longitude = location.longitude
        // Eligible uses the item's own coordinates, while BuildingEligible uses the street
        // coordinates carried by the eligibility. Both pass the eligibility's bearing and the
        // item's analytics page name, so tracking is attributed the same way.
        when (streetViewEligibility) {
            is StreetViewEligibility.Eligible -> {
                activityProvider.useForegroundActivity(appCoroutineScope) { activity: Activity? ->
                    StreetViewUtil.launchAndTrackStreetViewActivity(
                        activity,
                        latitude,
                        longitude,
                        streetViewEligibility.bearing,
                        mappableItem.getAnalyticsPageName(),
                        launchLocation
                    )
                }
            }
            is StreetViewEligibility.BuildingEligible -> {
                //use the eligibility's street lat/long instead of the item's location
                activityProvider.useForegroundActivity(appCoroutineScope) { activity: Activity? ->
                    StreetViewUtil.launchAndTrackStreetViewActivity(
                        activity,
                        streetViewEligibility.streetLat,
                        streetViewEligibility.streetLong,
                        streetViewEligibility.bearing,
                        mappableItem.getAnalyticsPageName(),
                        launchLocation
                    )
                }
            }
            // Null is grouped with Ineligible, so a missing eligibility is logged at error level
            // and no activity is requested.
            StreetViewEligibility.Ineligible, null -> {
                ZLog.error("Unable to launch street view; streetViewEligibility = $streetViewEligibility")
            }
        }
    }
}
