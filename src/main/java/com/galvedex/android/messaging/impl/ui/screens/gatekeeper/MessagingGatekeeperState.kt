package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import kotlinx.coroutines.flow.StateFlow

/**
 * State interface for MessagingGatekeeperScreen.
 *
 * Represents different gatekeeper scenarios:
 * - [None]: No gate, normal operation
 * - [Dialog]: Soft gate with dismissible dialog
 * - [FullScreenUpgrade]: Hard gate blocking all interaction
 */
public sealed interface MessagingGatekeeperState {

    /**
     * No gate active - normal operation
     */
    public data object None : MessagingGatekeeperState

    /**
     * Soft gate - show dismissible dialog, allow normal flow
     *
     * @property dialogData Flow of the dialog type to show
     */
    public data class Dialog(
        val dialogData: StateFlow<MessagingUpdateDialogType?>
    ) : MessagingGatekeeperState

    /**
     * Hard gate - show full screen upgrade blocking all interaction
     *
     * @property upgradeState The upgrade state
     */
    public data class FullScreenUpgrade(
        val upgradeState: UpgradeState
    ) : MessagingGatekeeperState
}
