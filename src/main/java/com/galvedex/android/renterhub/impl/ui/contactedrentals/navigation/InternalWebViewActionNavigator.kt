/*
 * Opens the action's own URL in an in-app web view using the launcher's authenticated launch. It
 * is one of the RenterHubActionNavigator implementations contributed to the app-scope set.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import javax.inject.Inject

@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
class InternalWebViewActionNavigator @Inject constructor(
    private val webViewLauncher: RenterHubWebViewLauncher
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // run binds the non-null url as this and always yields SUCCESS after launching. A null url
        // skips the block and the launcher, and the result falls through to ERROR.
        return action.url?.run {
            webViewLauncher.launchWebViewWithAuth(this)
            ActionResult.SUCCESS
        } ?: ActionResult.ERROR
    }
}
