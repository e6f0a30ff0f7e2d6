/*
 * Opens the Your Rental screen for the zpid in the current state when an action arrives. An action
 * with a null or empty URL yields ERROR; any other yields SUCCESS after asking for the foreground
 * activity.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.your.rental.YourRentalLauncher
import javax.inject.Inject

/**
 * This class handles Your Rental action by launching the Your Rental screen
 */
@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
class YourRentalActionNavigator @Inject constructor(
    private val yourRentalLauncher: YourRentalLauncher,
    private val activityProvider: ActivityProvider,
    private val logger: Logger
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // The URL is only checked here; the screen is opened with state.zpid, not with the URL.
        return if (action.url.isNullOrEmpty()) {
            logger.error("Action URL is null")
            ActionResult.ERROR
        } else {
            activityProvider.useForegroundActivity {
                it?.run {
                    // The foreground activity must be a FragmentActivity, or this cast throws; a
                    // null activity skips the launch, but SUCCESS is still returned below.
                    yourRentalLauncher.launchYourRental(this as FragmentActivity, false, state.zpid)
                }
            }
            ActionResult.SUCCESS
        }
    }
}
