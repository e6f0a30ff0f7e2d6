package com.galvedex.android.illuminate.common.ui.compose.forceupgrade

import androidx.compose.runtime.Composable

/**
 * A full-screen request to update the app: [text] says why; [onConfirm] goes to the store. A
 * suggested upgrade can be skipped ([Suggested.onDismiss]), a forced one can't.
 */
sealed interface UpgradeState {
    val text: @Composable () -> String
    val onConfirm: () -> Unit

    data class Forced(
        override val text: @Composable () -> String,
        override val onConfirm: () -> Unit,
    ) : UpgradeState

    data class Suggested(
        override val text: @Composable () -> String,
        override val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
    ) : UpgradeState
}
