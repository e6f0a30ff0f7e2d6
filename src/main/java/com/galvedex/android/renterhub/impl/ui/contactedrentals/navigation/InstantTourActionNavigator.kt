/*
 * Opens the instant tour for a contacted rental: it builds a tour url from the rental state and
 * app details, then hands it to the tour web-view launcher together with the foreground activity.
 * A blank url is logged and reported as ERROR, and SUCCESS is reported only after the launcher has
 * been called, so a missing activity also yields ERROR. The action argument is not read.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import android.app.Activity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = RenterHubActionNavigator::class,
)
class InstantTourActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val installationIdProvider: InstallationIdProvider,
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
    private val instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        var isActionSuccessful = false
        // state.ids is destructured by position: its first component is passed as the zpid, its
        // second as the gaabid.
        val (zpid, gaabid) = state.ids
        // The page type is BDP when state.id is a BuildingMapItemId and HDP for every other id.
        val instantTourUrl = rentalUrlUtil.getInstantTourUrl(
            webHost.uri,
            zpid,
            false,
            if (state.id is BuildingMapItemId) RentalUrlUtil.PropertyPageType.BDP else RentalUrlUtil.PropertyPageType.HDP,
            buildInfo.getPackageName(),
            state.instantTourId,
            installationIdProvider.getInstallationId(),
            gaabid,
        )
        when (instantTourUrl.isBlank()) {
            true -> {
                logger.error("error on creating instant tour url")
                isActionSuccessful = false
            }

            false -> {
                activityProvider.useForegroundActivity { activity: Activity? ->
                    activity?.let {
                        instantTourWebViewActivityLauncher.launch(it, instantTourUrl)
                        // Only reached when an activity is supplied; otherwise the flag keeps its
                        // false start value.
                        isActionSuccessful = true
                    }
                }
            }
        }

        return if (isActionSuccessful) ActionResult.SUCCESS else ActionResult.ERROR
    }
}
