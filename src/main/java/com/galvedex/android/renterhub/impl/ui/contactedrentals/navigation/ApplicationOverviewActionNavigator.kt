/*
 * Routes a contacted-rental action to the application overview screen, using the listingId and
 * applicationId values read from the action's JSON data. When both values are present, it opens
 * the screen from the current foreground activity and reports SUCCESS. Otherwise it falls back to
 * an authenticated web view of the action's URL, or logs an error when there is no URL, and
 * reports ERROR in both cases. It is one of the RenterHubActionNavigator implementations
 * contributed into the app-scoped multibinding.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.renterhub.ApplicationOverviewActivity
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject

@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
class ApplicationOverviewActionNavigator @Inject constructor(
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
            jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "listingId")
        val applicationId =
            jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "applicationId")

        // The native screen needs both ids, so one blank value is enough to take the fallback
        // path.
        if (providerListingId.isBlank() || applicationId.isBlank()) {
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null or empty")
            } else {
                webViewLauncher.launchWebViewWithAuth(action.url)
            }

            // ERROR is reported even when the web view fallback was launched.
            return ActionResult.ERROR
        } else {
            // The screen is launched only when a foreground activity is available.
            activityProvider.useForegroundActivity {
                if (it != null) {
                    ApplicationOverviewActivity.launch(
                        it,
                        providerListingId,
                        applicationId,
                        RegistrationReason.CONTACTED_RENTALS,
                    )
                }
            }

            return ActionResult.SUCCESS
        }
    }

    private companion object
}
