package com.galvedex.android.feature.claimhome.zonativelanding.navigation

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageFactsFragment
import com.galvedex.android.libs.navigation.ActivityNavigator
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import java.lang.ref.WeakReference

/**
 * Implementation of the [ZoNativeLandingPageNavigator] for handling navigation within the Zillow Offers module.
 *
 * @param activity The hosting activity for managing fragment transactions.
 * @property activityNavigatorUtil Utility for handling additional navigation actions, such as opening the Zillow Offers page.
 * @param navigatorId Identifier for this navigator instance.
 */
internal class ZoNativeLandingPageNavigatorImpl(
    activity: FragmentActivity,
    private val activityNavigatorUtil: ActivityNavigatorUtil?,
    navigatorId: Int
) : ActivityNavigator(WeakReference(activity), navigatorId),
    ZoNativeLandingPageNavigator {

    /**
     * Opens the Facts page within the current navigation flow.
     */
    override fun openFactsPage() {
        performNavigation(ZoNativeLandingPageFactsFragment())
    }

    /**
     * Navigate back according to the default back press implementation.
     */
    override fun performBack() {
        // Back press runs first so the back stack is already popped when leaveFlowIfEmpty checks
        // whether it is empty.
        activity.get()?.apply { onBackPressed() }
        leaveFlowIfEmpty()
    }

    /**
     * Redirects to the Zillow Offers web landing page.
     */
    override fun redirectToWebLanding() {
        // Without an activityNavigatorUtil nothing opens, but the activity is still finished.
        activityNavigatorUtil?.openZillowOffersNativeRedirect(activity.get())
        activity.get()?.apply { finish() }
    }

    /**
     * Leaves the current flow if there's no active fragment in the back stack.
     */
    override fun leaveFlowIfEmpty() {
        val manager = manager
        // Finishes the activity only when the fragment manager exists and its back stack is empty;
        // a null manager leaves the activity open.
        if (manager != null && manager.backStackEntryCount == 0) {
            activity.get()?.apply { finish() }
        }
    }
}
