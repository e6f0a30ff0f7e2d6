package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows a home's property tags sheet from a details page and suspends until it is closed.
 */
class HdpShowPropertyTagsUseCase(
    private val saveHomesLauncher: SaveHomesLauncher,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val activityProvider: ActivityProvider,
) {
    /**
     * After a save, the sheet shows only when the tag manager allows it. True when the home's tags
     * changed while the sheet was open.
     */
    suspend fun showPropertyTagsSheet(homeMapItemId: HomeMapItemId, isFromSaveAction: Boolean): Boolean {
        if (isFromSaveAction && !propertyTagManager.shouldShowTagSheet()) return false

        val tagsBefore = propertyTagManager.getTagsPerProperty()[homeMapItemId.zpid]
        suspendCancellableCoroutine { continuation ->
            activityProvider.useForegroundActivity { activity ->
                saveHomesLauncher.showPropertyTagSheet(
                    activity as FragmentActivity,
                    homeMapItemId,
                    if (isFromSaveAction) "HomeSaved_HDP" else "HDP",
                    isFromSaveAction,
                    true,
                    object : PropertyTagManagerInterface.OnTagSheetDismissedListener {
                        override fun onDismissed() {
                            continuation.resumeIfActive(Unit)
                        }
                    }
                )
            }
        }
        return propertyTagManager.getTagsPerProperty()[homeMapItemId.zpid] != tagsBefore
    }
}
