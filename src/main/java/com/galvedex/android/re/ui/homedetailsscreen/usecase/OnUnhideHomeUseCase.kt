/*
 * Unhides a home for the current user as a suspend call and returns whether it worked. Unlike
 * hiding, it never prompts for login: a logged-out user gets false at once. When the user is
 * logged in, it asks HiddenHomesInterface to unhide the zpid. On success it records a clickstream
 * event and an HDP unhide event carrying sticky parameters, then resumes with the outcome.
 * Instances are built per activity through OnUnhideHomeUseCaseFactory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles unhiding of a house.
 */
class OnUnhideHomeUseCase @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    @Assisted private val fragmentActivity: FragmentActivity
) {
    /**
     * Computed once from the activity at construction. A null value yields a null link in the
     * event.
     */
    private val hdpDeepLinkUri: Uri? = fragmentActivity.getHdpDeepLinkUri()

    suspend fun unhideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (!loginManager.isUserLoggedIn()) {
                // There is no login flow here, so the suspend call returns false immediately.
                continuation.resumeIfActive(false)
            } else {
                hiddenHomesInterface.unhideHome(
                    homeMapItem.zpid,
                    object : HiddenHomesInterface.HiddenHomesStatusCallback {
                        override fun onHiddenStatusChangeComplete(success: Boolean) {
                            if (success) {
                                // Analytics are sent only when the unhide succeeded. The block and
                                // the sticky parameters are both built from the same home and
                                // property data.
                                val block = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
                                val event: Clickstream = ClickstreamUtil.createNewLaneEventUnhideHome(
                                    block,
                                    hdpDeepLinkUri?.toString()
                                )
                                analyticsInterface.trackEvent(event)
                                analyticsInterface.trackUnhideHomeHDPEvent(
                                    stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain)
                                )
                            }

                            // The caller is resumed with either outcome once the service's
                            // callback fires.
                            continuation.resumeIfActive(success)
                        }
                    }
                )
            }
        }
    }
}
