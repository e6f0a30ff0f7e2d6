/*
 * Opens the application status screen for a contacted rental when the action data carries both a
 * listing id and an application id. Both values are read as JSON members from action.data. When
 * either is missing or blank, the action URL is opened in an authenticated web view instead, or an
 * error is logged if there is no URL. The screen launch runs through useForegroundActivity with
 * the app coroutine scope passed in.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.renterhub.ApplicationStatusActivity
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RegistrationReason
import kotlinx.coroutines.CoroutineScope

@ContributesMultibinding(boundType = RenterHubActionNavigator::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
class ViewApplicationActionNavigator(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val webViewLauncher: RenterHubWebViewLauncher,
    private val logger: Logger,
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        // The JSON key listingId is stored as listingAlias and passed to the screen under that
        // name.
        val listingAlias = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "listingId")
        val applicationId = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "applicationId")

        if (!listingAlias.isNullOrBlank() && !applicationId.isNullOrBlank()) {
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                if (activity is FragmentActivity) {
                    ApplicationStatusActivity.launch(
                        activity = activity,
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        registrationReason = RegistrationReason.CONTACTED_RENTALS,
                    )
                }
            }
            return ActionResult.SUCCESS
        } else {
            // Without both ids, fall back to opening the action URL in the web view.
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null or empty")
            } else {
                webViewLauncher.launchWebViewWithAuth(action.url)
            }
            // This path returns ERROR even when the web view was launched, so ERROR here means the
            // ids were absent.
            return ActionResult.ERROR
        }
    }

}
