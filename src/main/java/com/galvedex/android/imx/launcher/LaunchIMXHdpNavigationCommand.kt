package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchIMX
import javax.inject.Inject

/**
 * Handler for launching IMX using LaunchIMX state.
 *
 * This binding class handles the scenario where IMX needs to be launched with
 * raw RichMediaTab. It converts RichMediaTab to ImxViewType and delegates to ImxViewerActivityLauncher.
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 0)
class LaunchIMXHdpNavigationCommand @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher
) : HdpNavigationCommand {

    /**
     * Returns false unless the state is LaunchIMX, so other multibound commands can try it.
     */
    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        val launchIMXState = navigationState as? LaunchIMX
            ?: return false

        // The state carries a RichMediaTab, which is converted with toImxViewType; showUfo is
        // fixed to false on this path.
        imxViewerActivityLauncher.launch(
            viewType = launchIMXState.viewType.toImxViewType(),
            photoKeys = launchIMXState.photoKeys,
            mappableItem = launchIMXState.homeItem,
            showUfo = false
        )
        // True means this command consumed the navigation state.
        return true
    }
}
