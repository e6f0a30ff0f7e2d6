/*
 * Hides a home for the current user as a suspend call and returns whether it worked. hideHome
 * wraps the callback-based HiddenHomesInterface in suspendCancellableCoroutine. When the user is
 * logged out, it first launches login and continues from the login callback. hideHomeAuthenticated
 * checks login again and asks the service to hide the zpid. It sends two analytics events only on
 * success, then resumes the caller with the success flag. Instances are built per activity through
 * OnHideHomeUseCaseFactory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles hiding of a house.
 */
class OnHideHomeUseCase @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    @Assisted private val fragmentActivity: FragmentActivity
) {
    /**
     * Read once from the activity when the use case is built. If it is null, the clickstream event
     * gets a null link.
     */
    private val hdpDeepLinkUri: Uri? = fragmentActivity.getHdpDeepLinkUri()

    suspend fun hideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): Boolean {
        // The coroutine stays suspended until hideHomeAuthenticated resumes it, which may come
        // only after the login screen returns.
        return suspendCancellableCoroutine { continuation ->
            if (!loginManager.isUserLoggedIn()) {
                loginManager.launchLoginForAction(
                    activity = fragmentActivity,
                    actionBarTitle = -1,
                    reason = RegistrationReason.UNKNOWN,
                    requestCode = 4001,
                    description = R.string.hide_home_login_text
                ) {
                    hideHomeAuthenticated(homeMapItem, propertyDomain, continuation)
                }
            } else {
                hideHomeAuthenticated(homeMapItem, propertyDomain, continuation)
            }
        }
    }

    private fun hideHomeAuthenticated(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain,
        continuation: CancellableContinuation<Boolean>
    ) {
        // This path is also reached from the login callback, so login is verified again and the
        // caller gets false if the user is still not logged in.
        if (!loginManager.isUserLoggedIn()) {
            continuation.resumeIfActive(false)
            return
        }

        hiddenHomesInterface.hideHome(
            homeMapItem.zpid,
            object : HiddenHomesInterface.HiddenHomesStatusCallback {
                override fun onHiddenStatusChangeComplete(success: Boolean) {
                    if (success) {
                        // Analytics run only for a successful hide: a clickstream event built from
                        // the property block and the deep link, plus the HDP hide event.
                        val block = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
                        val event: Clickstream = ClickstreamUtil.createNewLaneEventHideHome(
                            block,
                            hdpDeepLinkUri?.toString()
                        )
                        analyticsInterface.trackEvent(event)
                        analyticsInterface.trackHideHomeHDPEvent()
                    }

                    // Resumes the caller with the outcome whether the hide succeeded or not.
                    continuation.resumeIfActive(success)
                }
            }
        )
    }
}
