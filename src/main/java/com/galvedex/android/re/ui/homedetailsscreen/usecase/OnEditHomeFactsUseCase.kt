/*
 * Opens the web page for editing a home's facts and asks the user to log in first when needed.
 * When the user is logged out, it borrows the foreground activity, starts login, and calls
 * onEditHomeFacts again when login completes. When the user is logged in, it builds the edit URL
 * and hands it to OpenHomeDetailsLinkUseCase, or logs an error if no URL comes back.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class OnEditHomeFactsUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase
) {
    fun onEditHomeFacts(homeMapItem: HomeMapItem) {
        val home = homeMapItem.home

        if (!loginManager.isUserLoggedIn()) {
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                loginManager.launchLoginForAction(
                    activity = activity as FragmentActivity,
                    actionBarTitle = -1,
                    reason = RegistrationReason.UNKNOWN,
                    requestCode = 2006,
                    description = R.string.login_edit_home_facts
                ) {
                    // Re-entering the method repeats the login check instead of assuming that
                    // login succeeded.
                    onEditHomeFacts(homeMapItem)
                }
            }
        } else {
            // The entry point label put into the URL depends on whether the home is NFS.
            val entryPointName = if (home.isNFS()) "CorrectFacts" else "EditButton"
            val url =
                ZillowUrlUtil.getEditHomeFactsUrl(webHost.uri, entryPointName, System.currentTimeMillis(), home.zpid)
            if (url != null) {
                openHomeDetailsLinkUseCase.openHdpLink(homeMapItem, url)
            } else {
                ZLog.error("Edit home facts url null for zpid: " + home.zpid)
            }
        }
    }
}
