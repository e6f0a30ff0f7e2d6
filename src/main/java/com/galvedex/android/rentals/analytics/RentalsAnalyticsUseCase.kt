/*
 * Sends analytics for the contact and share actions of a rental home details page through
 * REUIAnalyticsInterface. Each public method maps one user action to one call on that interface,
 * and all of them attach dimensions through the shared customDimensions helper. Apply and message
 * clicks go out as generic events under one category; the other actions use dedicated interface
 * methods.
 */
package com.galvedex.android.rentals.analytics

import android.app.Activity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.rentals.RentalMessageLocation
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Sends the analytics events of a rental home details page's contact actions, with the home's
 * custom dimensions (none when the item is not known yet).
 */
class RentalsAnalyticsUseCase @Inject constructor(
    private val reUiAnalytics: REUIAnalyticsInterface,
) {
    fun trackRequestTourClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?) {
        // The item itself is passed along with its dimensions and the referral url.
        reUiAnalytics.trackRequestTourClick(customDimensions(mappableItem), mappableItem, referralUrl)
    }

    fun trackApplyNowClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?) {
        // The label is the item's analytics page name, or an empty string when the item is null;
        // the event value is always 0.
        reUiAnalytics.trackEvent(CATEGORY, "ApplyNowClick", mappableItem?.getAnalyticsPageName().orEmpty(), 0L, customDimensions(mappableItem))
    }

    fun trackMessageHdpClicked(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        location: RentalMessageLocation,
        referralUrl: String?
    ) {
        // The label tells the sticky button from the listing attribution link.
        reUiAnalytics.trackEvent(CATEGORY, "MessageClick", location.name.lowercase(), 0L, customDimensions(mappableItem))
    }

    fun trackCallSubmit(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?) {
        // With no item, both the page name and the dimensions are null.
        reUiAnalytics.trackPhoneCallEventOnHome(mappableItem?.getAnalyticsPageName(), customDimensions(mappableItem), true)
    }

    fun trackRequestToApplyClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?) {
        reUiAnalytics.trackRequestToApplyClick(customDimensions(mappableItem), mappableItem, referralUrl)
    }

    fun trackZillow3dTourClick(mappableItem: MappableItem?, propertyDomain: PropertyDomain?) {
        // The label is a fixed text rather than the page name.
        reUiAnalytics.trackClickZillow3DTourPresenter("tour: hdp", customDimensions(mappableItem), false)
    }

    /** A null app name means no share target was reported, so nothing is sent. */
    fun trackShareComplete(app: String?, mappableItem: MappableItem?, propertyDomain: PropertyDomain?, activity: Activity) {
        // Stops before any clickstream blocks are built.
        app ?: return
        // Every block is taken from the item except the second, which is left null.
        val clickstream = ClickstreamUtil.createNewLaneEventShareAppChosen(
            PropertyInfo.getBlock(mappableItem),
            null,
            PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            ShareHomeInfo.getBlock(app)
        )
        // The activity is passed on to the analytics call along with the app name and the
        // clickstream.
        reUiAnalytics.trackShareApps(app, customDimensions(mappableItem), clickstream, activity, null)
    }

    /**
     * Asks the item for its dimensions with true as the argument; every tracking method goes
     * through here.
     */
    private fun customDimensions(mappableItem: MappableItem?): Map<CustomVariable, String>? =
        mappableItem?.getAnalyticsCustomDimensions(true)

    private companion object {
        // The shared category of the apply-now and message events.
        const val CATEGORY = "Rentals"
    }
}
