/*
 * Handles the request-to-apply action by building the same contact form URL as the tour navigator,
 * with the flag set to true, and opening it in the plain web view. The action argument is unused.
 * The URL depends only on the state's ids and page type, the host URI and the package name. It
 * reports SUCCESS once the launch call returns.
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
class RequestToApplyActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // Positional destructuring of ids: the first component becomes id, the second becomes
        // secondaryId, which is passed as the last URL argument.
        val (id, secondaryId) = state.ids
        // Passing true here, instead of the false used by RequestATourActionNavigator, is what
        // sets the two form URLs apart.
        val url = rentalUrlUtil.getNewContactFormUrl(
            webHost.uri,
            id,
            true,
            state.propertyPageType,
            buildInfo.packageName,
            secondaryId
        )

        // No error path exists, so any failure in URL building or launching propagates as an
        // exception rather than ERROR.
        webViewLauncher.launchWebView(url)
        return ActionResult.SUCCESS
    }
}
