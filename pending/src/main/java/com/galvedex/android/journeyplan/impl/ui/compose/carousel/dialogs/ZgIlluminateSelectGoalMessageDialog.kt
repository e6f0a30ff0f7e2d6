/*
 * Shows the shared message dialog for confirming a goal change. It copies the title, sub text and
 * both option labels from the change plan data into the dialog data, and passes the caller's
 * actions through unchanged.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.dialogs

import androidx.compose.runtime.Composable

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateMessageDialog
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateChangePlanData

@Composable
fun ZgIlluminateSelectGoalMessageDialog(
    changePlanData: ZgIlluminateChangePlanData,
    actions: ZgIlluminateMessageDialogActions) {
    // The dialog sees only these four values, so no other field of the change plan data reaches
    // it.
    ZgIlluminateMessageDialog(
        ZgIlluminateMessageDialogData(
            title = changePlanData.title,
            subText = changePlanData.subText,
            confirmOption = changePlanData.confirmOption,
            dismissOption = changePlanData.dismissOption
        ),
        actions
    )
}
