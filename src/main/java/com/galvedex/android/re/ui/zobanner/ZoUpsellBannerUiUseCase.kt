/*
 * Drives the ZO upsell banner view for a fragment. bindBannerView stores the view, the view model
 * and the fragment's view lifecycle owner, then wires the button listeners, so it must run first.
 * updateBannerVisibility is fed the display decision. A click on the action or dismiss button logs
 * analytics, hides the banner and reports the interaction to the view model. releaseBannerView
 * clears the listeners and the view reference, after which visibility changes have no effect.
 */
package com.galvedex.android.re.ui.zobanner

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.upsellBanner.UpsellBannerView
import com.galvedex.android.maps.analytics.trackBannerClickAnalytics
import com.galvedex.android.maps.analytics.trackBannerDismissAnalytics
import com.galvedex.android.maps.analytics.trackBannerDisplayAnalytics
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity

/**
 * Use case that handles logic related to the ZO upsell banner including:
 * - Registering button click analytics
 * - Displaying and dismissing the banner
 * - Updating [ZoUpsellBannerViewModel] based on UI interaction
 */
class ZoUpsellBannerUiUseCase {

    private var bannerView: UpsellBannerView? = null
    private var bannerViewModel: ZoUpsellBannerViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null

    fun bindBannerView(
        bannerView: UpsellBannerView?,
        bannerViewModel: ZoUpsellBannerViewModel,
        fragment: Fragment
    ) {
        this.bannerView = bannerView
        this.bannerViewModel = bannerViewModel
        // Reading viewLifecycleOwner needs the fragment's view to exist, so binding must happen
        // after that view is created.
        this.lifecycleOwner = fragment.viewLifecycleOwner

        setBannerViewListeners(fragment.activity)
    }

    fun updateBannerVisibility(shouldDisplayBanner: Boolean) {
        if (shouldDisplayBanner) {
            bannerView?.visibility = View.VISIBLE
            // Display analytics fire on every true update, so repeated true values log repeated
            // displays.
            trackBannerDisplayAnalytics(
                ZillowBaseApplication.getInstance().analytics
            )
        } else {
            bannerView?.visibility = View.GONE
        }
    }

    fun hideBannerAndStopObservingDisplayStateChanges() {
        bannerView?.visibility = View.GONE
        // Only observers registered under the stored owner are removed; if bindBannerView never
        // ran, nothing is removed.
        lifecycleOwner?.let {
            bannerViewModel?.shouldDisplayBanner?.removeObservers(it)
        }
    }

    fun releaseBannerView() {
        // Clearing the listeners drops the lambdas that capture the activity and this use case.
        // bannerViewModel and lifecycleOwner stay set.
        bannerView?.setActionButtonClickListener(null)
        bannerView?.setDismissButtonClickListener(null)
        bannerView = null
    }

    private fun setBannerViewListeners(activity: FragmentActivity?) {
        bannerView?.setActionButtonClickListener {
            trackBannerClickAnalytics(
                ZillowBaseApplication.getInstance().analytics
            )

            // With a null activity the landing page is not opened, but the click is still tracked
            // and the banner is still hidden.
            activity?.let {
                WebViewActivity.launch(
                    it, bannerViewModel?.buildFullZoLandingPageUrl()
                )
            }
            hideBannerAndRegisterInteraction()
        }

        bannerView?.setDismissButtonClickListener {
            trackBannerDismissAnalytics(
                ZillowBaseApplication.getInstance().analytics
            )

            hideBannerAndRegisterInteraction()
        }
    }

    private fun hideBannerAndRegisterInteraction() {
        bannerView?.visibility = View.GONE
        bannerViewModel?.registerInteraction()
    }
}
