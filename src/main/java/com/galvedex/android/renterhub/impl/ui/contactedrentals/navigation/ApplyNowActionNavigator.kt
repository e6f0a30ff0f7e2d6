/*
 * Routes a contacted-rental action to the apply-now screen for the listing whose providerListingId
 * is read from the action's JSON data. With a non-blank id, it opens the screen from the
 * foreground activity and reports SUCCESS. With a blank id, it falls back to an authenticated web
 * view of the action's URL, or logs an error when that URL is null or empty, and reports ERROR.
 * Unlike the application overview navigator, it needs only one id, and it reads that id under the
 * key providerListingId rather than listingId.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject

@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
class ApplyNowActionNavigator @Inject constructor(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val webViewLauncher: RenterHubWebViewLauncher,
    private val logger: Logger,
    private val activityProvider: ActivityProvider
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        val providerListingId =
            jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "providerListingId")
        if (providerListingId.isBlank()) {
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null")
            } else {
                webViewLauncher.launchWebViewWithAuth(action.url)
            }

            return ActionResult.ERROR
        } else {
            // Nothing is launched when no foreground activity exists.
            activityProvider.useForegroundActivity {
                if (it != null) {
                    ApplyNowActivity.launch(
                        it,
                        providerListingId,
                        RegistrationReason.CONTACTED_RENTALS,
                    )
                }
            }

            return ActionResult.SUCCESS
        }
    }

    private companion object
}
