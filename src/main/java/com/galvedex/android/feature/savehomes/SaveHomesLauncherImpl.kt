/*
 * Opens the property tag sheet for a home over an activity and starts the home details screen for
 * a home id. When a dismissal listener is given, a fragment lifecycle callback is registered
 * before the sheet is shown, so the sheet's destruction cannot be missed. The callback removes
 * itself on its first match.
 */
package com.galvedex.android.feature.savehomes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScreenIntentProviderImpl
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.zg.android.monitoring.ZGTelemetry

/**
 * The save-homes feature's [SaveHomesLauncher]: the tag sheet goes over the activity's content,
 * and the home tracker of a saved home opens as the app's home tracker links do.
 */
class SaveHomesLauncherImpl : SaveHomesLauncher {

    override fun showPropertyTagSheet(
        activity: FragmentActivity,
        homeItemId: HomeMapItemId,
        analyticsLabel: String,
        firstSave: Boolean,
        isLaunchedFromHdp: Boolean,
        onDismissed: PropertyTagManagerInterface.OnTagSheetDismissedListener?,
    ) {
        val sheet = PropertyTagSheetFragment2.newInstance(homeItemId.zpid, firstSave, isLaunchedFromHdp)
        // With no listener, nothing is registered and the sheet's destruction goes unobserved.
        if (onDismissed != null) {
            val fragmentManager = activity.supportFragmentManager
            // Passing false watches only fragments of this manager, not of child managers.
            fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    // The identity check ignores every other fragment of the activity.
                    // Unregistering before notifying means the listener is called once.
                    if (f === sheet) {
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        onDismissed.onDismissed()
                    }
                }
            }, false)
        }
        // Allowing state loss lets the sheet be shown even after the activity has saved its state.
        sheet.showAllowingStateLoss(activity)
    }

    override fun launchHomeTrackerActivity(activity: FragmentActivity, zpid: Int) {
        activity.startActivity(HomeDetailsScreenIntentProviderImpl(ZGTelemetry).addHomeDetailsPageLegacyIntent(activity, zpid))
    }
}
