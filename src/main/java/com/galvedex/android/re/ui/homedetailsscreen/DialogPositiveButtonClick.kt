/*
 * Positive-button callback for an HDP dialog that runs the button's handler, then clears the
 * activity's dialog.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.re.ui.compose.hdp.state.HdpUserMessageState

internal class DialogPositiveButtonClick(
    private val dialogState: HdpUserMessageState,
    private val activity: HdpComposeActivity) : () -> Unit {
    override fun invoke() {
        // If the dialog, button or handler is null, the handler is skipped but the dialog is still
        // cleared.
        dialogState.dialogState?.positiveButton?.onClick?.invoke()
        activity.hdpDialogState = null
    }
}
