/*
 * Handles the toolbar's claim-home action: a logged-out user is sent through login, and a
 * logged-in user gets the claim page for the home's zpid opened. claimHome and showClaimHomeScreen
 * form a loop, because the login callback calls claimHome again. That second call re-checks the
 * login state before the URL is built from the web host and handed to the link-opening use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import kotlinx.coroutines.CoroutineScope

class HdpToolbarClaimHomeUseCase(private val activityProvider: ActivityProvider,
                                 private val appCoroutineScope: CoroutineScope,
                                 private val loginManager: LoginManagerInterface,
                                 private val webHost: WebHost,
                                 private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase
) {
    // Asks the user to log in first; after a successful login the claim is retried
    fun claimHome(homeMapItem : HomeMapItem) {
        if (!loginManager.isUserLoggedIn()) {
            activityProvider.useForegroundActivity(appCoroutineScope) {
                // Login is launched from the foreground activity cast to FragmentActivity, with a
                // claim-specific title, registration reason and prompt text.
                loginManager.launchLoginForAction(
                    it as FragmentActivity,
                    R.string.claim_this_home_title,
                    RegistrationReason.CLAIM_HOME,
                    2004,
                    R.string.claim_your_home_register_or_sign_in_text,
                    {
                        // Re-enters claimHome instead of opening the screen directly, so the login
                        // state is checked again before the URL is built.
                        claimHome(homeMapItem)
                    }
                )
            }
        } else {
            showClaimHomeScreen(homeMapItem)
        }
    }

    private fun showClaimHomeScreen(homeMapItem : HomeMapItem) {
        val url = ZillowUrlUtil.getClaimHomeUrl(webHost.uri, homeMapItem.zpid)
        // When no URL can be built, the zpid is logged and nothing opens.
        if (url == null) {
            ZLog.error("Claim home url null for zpid: " + homeMapItem.zpid)
            return
        } else {
            openHomeDetailsLinkUseCase.openHdpLink(homeMapItem, url)
        }
    }

}
