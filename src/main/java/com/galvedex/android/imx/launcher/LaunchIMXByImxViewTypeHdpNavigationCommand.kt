package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import javax.inject.Inject

/**
 * Handler for launching IMX using direct LaunchIMXByImxViewType state.
 *
 * This binding class handles the scenario where IMX needs to be launched directly
 * with a specific ImxViewType. It delegates to ImxViewerActivityLauncher to determine
 * the correct activity based on the ImxViewType, ensuring consistent routing with
 * ImxMediaStreamHomeDetailsFragmentRichMediaHandler.
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class LaunchIMXByImxViewTypeHdpNavigationCommand @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher
) : HdpNavigationCommand {

    /**
     * Returns false for any state that is not LaunchIMXByImxViewType, leaving it for another
     * multibound command.
     */
    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        val launchIMXState = navigationState as? LaunchIMXByImxViewType
            ?: return false

        // Unlike the other launch paths, showUfo comes from the state, so this is the route that
        // can open with Ufo shown.
        imxViewerActivityLauncher.launch(
            viewType = launchIMXState.viewType,
            photoKeys = launchIMXState.photoKeys,
            mappableItem = launchIMXState.homeItem,
            showUfo = launchIMXState.showUfo
        )
        // True signals that this command handled the navigation state.
        return true
    }
}
