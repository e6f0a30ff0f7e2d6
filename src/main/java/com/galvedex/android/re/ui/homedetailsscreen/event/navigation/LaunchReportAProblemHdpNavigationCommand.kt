/*
 * Handles the report-a-problem navigation state for the home details screen. It builds a report
 * URL from the web host's URI and the state's zpid, then asks the foreground activity provider to
 * open that URL in a web view together with the street address, and finally records an action-bar
 * analytics event. It returns true only when the state matched and a URL was built.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Navigates to a web view page for reporting a problem with the home
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchReportAProblemHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val webViewActivityLauncher: WebViewActivityLauncher
) : HdpNavigationCommand {
    /**
     * Returns false both for any other state type and when the URL helper gives null, so the
     * caller can tell this command did not handle the state.
     */
    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        (navigationState as? LaunchReportAProblem)?.let { launchReportAProblem ->
            val url = ZillowUrlUtil.getReportProblemUrl(linkHost = webHost.uri, propertyId = launchReportAProblem.zpid)
                ?: return false
            // The launch runs inside the provider's callback, and the activity it hands over is
            // passed on to the launcher unchanged.
            activityProvider.useForegroundActivity { activity ->
                webViewActivityLauncher.launch(activity, url, launchReportAProblem.streetAddress)
            }
            // Tracked after the launch is requested, on the same path, so it fires once for each
            // state this command handles.
            analyticsInterface.trackReportProblemFromActionBarEvent()
            return true
        }
        return false
    }
}
