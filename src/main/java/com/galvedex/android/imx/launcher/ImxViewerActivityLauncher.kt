package com.galvedex.android.imx.launcher

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject

/**
 * Opens a home's rich media (its photos, floor plan or 3D tour) from the foreground activity. The
 * native IMX viewer screens are not part of the app, so every view type opens the home's IMX viewer
 * page (the viewer URL of the details' IMX data) in the app's web view screen.
 */
class ImxViewerActivityLauncher @Inject constructor(
    private val activityProvider: ActivityProvider
) {

    fun launch(viewType: ImxViewType, photoKeys: List<String>?, mappableItem: MappableItem?, showUfo: Boolean) {
        activityProvider.useForegroundActivity { activity ->
            val homeDetailsData = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<TemplatedHomeDetailsFragment>()?.firstOrNull()?.homeDetailsData
            WebViewActivityLauncher().launch(activity, homeDetailsData?.imxData?.imxViewerUrl, mappableItem?.streetAddress)
        }
    }
}
