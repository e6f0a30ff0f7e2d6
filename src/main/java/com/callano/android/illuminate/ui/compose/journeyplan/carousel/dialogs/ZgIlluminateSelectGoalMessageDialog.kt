/*
 * Shows the shared message dialog for a change-plan prompt. It maps title and subText to the
 * dialog's title and text, and confirmOption and dismissOption to its button labels. The caller's
 * actions are passed through.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel.dialogs

import androidx.compose.runtime.Composable

import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogActions
import com.callano.android.illuminate.model.data.dialog.ZgIlluminateMessageDialogData
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateChangePlanData
import com.callano.android.illuminate.ui.compose.common.dialog.ZgIlluminateMessageDialog

@Composable
fun ZgIlluminateSelectGoalMessageDialog(changePlanData: ZgIlluminateChangePlanData, actions: ZgIlluminateMessageDialogActions) {
    // Values are copied field by field with no defaults, so what changePlanData holds is exactly
    // what appears.
    ZgIlluminateMessageDialog(data = ZgIlluminateMessageDialogData(
        title = changePlanData.title,
        text = changePlanData.subText,
        confirmButtonText = changePlanData.confirmOption,
        dismissButtonText = changePlanData.dismissOption
    ), actions = actions)
}
