/*
 * Opens the question form for the rental in the current state in a plain, unauthenticated web view
 * and always reports SUCCESS. The form URL is built from the web host, the state's two ids, its
 * property page type and the app's package name. The action's own data and URL are not used.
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
class AskAQuestionActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // Destructuring is positional, so the first component of ids becomes id and the second
        // becomes lId, which is passed last.
        val (id, lId) = state.ids
        val questionFormUrl = rentalUrlUtil.getQuestionFormUrl(
            webHost.uri,
            id,
            false,
            state.propertyPageType,
            buildInfo.packageName,
            lId
        )

        webViewLauncher.launchWebView(questionFormUrl)
        return ActionResult.SUCCESS
    }
}
