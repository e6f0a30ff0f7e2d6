/*
 * Handles the request-a-tour action by building a contact form URL from the rental state and
 * opening it in the plain web view. The action argument is never read. The URL is made from the
 * state's ids and property page type, the web host's base URI and the app package name. It reports
 * SUCCESS once the launch call returns.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesMultibinding(
    boundType = RenterHubActionNavigator::class,
    scope = AppScope::class
)
class RequestATourActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // Destructuring is positional: the first component becomes id and the second becomes
        // secondaryId, which is passed last to the URL builder.
        val (id, secondaryId) = state.ids
        // The false flag is the only difference from RequestToApplyActionNavigator, which passes
        // true with otherwise identical arguments.
        val url = rentalUrlUtil.getNewContactFormUrl(
            webHost.uri,
            id,
            false,
            state.propertyPageType,
            buildInfo.packageName,
            secondaryId
        )

        // This uses launchWebView, not the authenticated launchWebViewWithAuth used for action
        // URLs.
        webViewLauncher.launchWebView(url)
        return ActionResult.SUCCESS
    }
}
