/*
 * Opens the report-problem web page for a listing from the toolbar. reportProblem builds the page
 * URL from the web host URI and the listing's zpid. It then asks the activity provider to launch a
 * web view in the foreground activity and records a toolbar analytics event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

@StabilityInferred(parameters = 0)
class ToolbarReportProblemUseCase(
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val webViewActivityLauncher: WebViewActivityLauncher
) {
    /**
     * Both fields default to null. Only zpid decides whether a report happens. streetAddress only
     * supplies the launch's third argument, which falls back to the menu string.
     */
    @StabilityInferred(parameters = 1)
    data class ProblemHomeInfo(
        val zpid: Int? = null,
        val streetAddress: String? = null
    )

    fun reportProblem(problemHomeInfo: ProblemHomeInfo?) {
        /**
         * A null info or null zpid returns before any URL is built or any event is tracked. A null
         * URL also returns early.
         */
        val zpid = problemHomeInfo?.zpid ?: return
        val problemHomeUrl = ZillowUrlUtil.getReportProblemUrl(webHost.uri, zpid, 8)
        if (problemHomeUrl == null) return
        activityProvider.useForegroundActivity { activity ->
            webViewActivityLauncher.launch(
                activity,
                problemHomeUrl,
                problemHomeInfo.streetAddress ?: activity?.getString(R.string.menu_report_problem)
            )
        }
        /**
         * Tracked once the launch has been handed to the activity provider, independent of when or
         * whether the lambda runs.
         */
        analyticsInterface.trackReportProblemFromActionBarEvent()
    }
}
