package com.galvedex.android.ui.base

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Opens the save-homes screens (the property tag sheet and the home tracker) from screens outside
 * the save-homes feature, which supplies the implementation.
 */
interface SaveHomesLauncher {

    /**
     * Shows the sheet for tagging the saved home [homeItemId] over [activity].
     *
     * @param analyticsLabel where the sheet was opened from, e.g. "HDP" or "HomeSaved_PhotoGallery"
     * @param firstSave true right after the home was saved
     * @param isLaunchedFromHdp true when opened from a home details screen
     */
    fun showPropertyTagSheet(
        activity: FragmentActivity,
        homeItemId: HomeMapItemId,
        analyticsLabel: String,
        firstSave: Boolean,
        isLaunchedFromHdp: Boolean,
    ) = showPropertyTagSheet(activity, homeItemId, analyticsLabel, firstSave, isLaunchedFromHdp, null)

    /** As above; [onDismissed] runs once the sheet has been closed. */
    fun showPropertyTagSheet(
        activity: FragmentActivity,
        homeItemId: HomeMapItemId,
        analyticsLabel: String,
        firstSave: Boolean,
        isLaunchedFromHdp: Boolean,
        onDismissed: PropertyTagManagerInterface.OnTagSheetDismissedListener?,
    )

    /** Opens the home tracker for the saved home [zpid]. */
    fun launchHomeTrackerActivity(activity: FragmentActivity, zpid: Int)
}
