/*
 * Shows either the force-upgrade or the suggest-upgrade message dialog, driven by a state flow of
 * dialog types. The flow is passed to ZgIlluminateDialogHandler, which calls the content block
 * with a state. The block picks the title and message strings for that type, and both types use
 * the same two button labels. It then connects the dialog's callbacks to the actions that the
 * state carries.
 */
package com.galvedex.android.messaging.impl.ui.screens.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateDialogHandler
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateMessageDialog
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MessagingUpgradeDialog(dialogState: StateFlow<MessagingUpdateDialogType?>) {
    // The state inside this lambda is treated as non-null, because the when below has no null
    // branch.
    ZgIlluminateDialogHandler(dialogState) { state ->
        val data = when (state) {
            is MessagingUpdateDialogType.ForceUpgrade -> ZgIlluminateMessageDialogData(
                title = stringResource(R.string.messaging_force_upgrade_title),
                message = stringResource(R.string.messaging_force_upgrade_text),
                primaryButtonLabel = stringResource(R.string.messaging_upgrade_positive_action),
                secondaryButtonLabel = stringResource(R.string.messaging_upgrade_negative_action),
            )

            is MessagingUpdateDialogType.SuggestUpgrade -> ZgIlluminateMessageDialogData(
                title = stringResource(R.string.messaging_suggest_upgrade_title),
                message = stringResource(R.string.messaging_suggest_upgrade_text),
                primaryButtonLabel = stringResource(R.string.messaging_upgrade_positive_action),
                secondaryButtonLabel = stringResource(R.string.messaging_upgrade_negative_action),
            )
        }

        // Continue calls onConfirm with Unit, and the primary button is wired to onDismiss. A
        // dismiss request calls the optional onDismissRequest, and does nothing when that is null.
        ZgIlluminateMessageDialog(
            data = data,
            actions = ZgIlluminateMessageDialogActions(
                onContinue = { state.actions.onConfirm(Unit) },
                onPrimaryAction = state.actions.onDismiss,
                onDismiss = {
                    state.actions.onDismissRequest?.invoke()
                },
            ),
        )
    }
}
