/*
 * Handles a contacted-rental action by opening its url outside the app with an ACTION_VIEW intent,
 * started from the current foreground activity. The url comes from the action, relative values are
 * prefixed with the web host, and the outcome is reported as an ActionResult; the state argument
 * is not read.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil adds this class to the AppScope multibinding of RenterHubActionNavigator.
 */
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = RenterHubActionNavigator::class,
)
class ExternalIntentActionNavigator @Inject constructor(
    private val webHost: WebHost,
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
) : RenterHubActionNavigator {

    override suspend fun handleAction(action: ContactedRentalAction, state: ContactedRentalState): ActionResult {
        var isActionSuccessful = true
        val actionUrl = action.url
        // Null and empty urls both end here and give ERROR.
        if (actionUrl.isNullOrEmpty()) {
            logger.error("Action url is null")
            isActionSuccessful = false
        } else {
            // Relative action urls are resolved against the web host
            val uri = Uri.parse(
                if (!actionUrl.startsWith("http://") && !actionUrl.startsWith("https://")) {
                    "${webHost.uri}/$actionUrl"
                } else {
                    actionUrl
                },
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activityProvider.useForegroundActivity { activity: Activity? ->
                activity?.startActivity(
                    intent,
                )
                isActionSuccessful = true
            }
        }
        return if (isActionSuccessful) ActionResult.SUCCESS else ActionResult.ERROR
    }
}
