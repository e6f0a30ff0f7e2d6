/*
 * Implements RTBP navigation on top of ActivityNavigator. Each open method creates a new fragment
 * instance and passes it to performNavigation, which works with the activity and container
 * resource id given to the constructor.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment
import com.galvedex.android.libs.navigation.ActivityNavigator

import java.lang.ref.WeakReference

/**
 * The claimed home server id and upsell treatment are accepted but not used.
 */
class RtbpNavigatorImpl(
    activity: FragmentActivity,
    containerResId: Int,
    claimedHomeServerId: String,
    offerUpsellTreatment: OfferUpsellTreatment
) :
    ActivityNavigator(WeakReference(activity), containerResId), RtbpNavigator {
    override fun openEditPage() {
        performNavigation(RtbpEditFragment())
    }

    override fun openFactsPage() {
        performNavigation(RtbpFactsFragment())
    }

    override fun openLearnMorePage() {
        performNavigation(RtbpLearnMoreFragment())
    }

    override fun performBack() {
        // The activity is held through a WeakReference, so once it has been collected get() yields
        // null and the back press is dropped without error.
        activity.get()?.onBackPressed()
    }
}
