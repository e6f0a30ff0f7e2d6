/*
 * Opens the home details screen for the contacted rental when the user asks to see the full
 * listing. The listing id comes from the state, not the action. The launch runs against whatever
 * foreground activity the activity provider passes in.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher

@ContributesMultibinding(boundType = RenterHubActionNavigator::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
internal class SeeFullListingActionNavigator(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        activityProvider.useForegroundActivity { activity ->
            activity?.let {
                // A null activity skips the launch, yet SUCCESS is still returned below.
                homeDetailsLauncher.launchFromId(it, state.id)
            }
        }
        return ActionResult.SUCCESS
    }
}
