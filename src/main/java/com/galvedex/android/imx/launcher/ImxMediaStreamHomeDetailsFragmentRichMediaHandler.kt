package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragmentRichMediaHandler
import com.galvedex.android.re.ui.homedetailsscreen.RichMediaTab
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * This binding class handles the click action in media stream on home details page and dispatch to the ImxViewerActivityLauncher, which route the event to the correct IMX viewer
 * activities based on the ImxViewType
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ImxMediaStreamHomeDetailsFragmentRichMediaHandler @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher
) : MediaStreamHomeDetailsFragmentRichMediaHandler {

    /**
     * photoKeys may be null and is passed through unchanged; tab is mapped to an ImxViewType
     * before launching.
     */
    override fun handleRichMediaClick(tab: RichMediaTab?, photoKeys: List<String>?, mappableItem: MappableItem?) {
        tab ?: return
        // This path always launches with showUfo set to false, regardless of the tab clicked.
        imxViewerActivityLauncher.launch(viewType = tab.toImxViewType(), photoKeys = photoKeys, mappableItem = mappableItem, showUfo = false)
    }
}
