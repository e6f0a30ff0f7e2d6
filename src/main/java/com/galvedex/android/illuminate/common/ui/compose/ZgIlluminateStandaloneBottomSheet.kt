/*
 * Shows a modal's content in a modal bottom sheet: the text body, then one text button for each
 * action the content carries. Every user outcome goes back to the caller as a nav action through
 * the one onAction callback. That covers a dismissal, a tap on a link in the text, and a tap on a
 * button.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * A modal action's content in a bottom sheet; dismissing it sends
 * [ZgIlluminateHubNavAction.DismissBottomSheet] to [onAction], its buttons their actions.
 */
@Composable
fun ZgIlluminateStandaloneBottomSheet(
    data: ZgIlluminateBottomSheetData,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = { onAction(ZgIlluminateHubNavAction.DismissBottomSheet()) }) {
        Column(modifier = Modifier.padding(16.dp)) {
            when (val body = data.content.body) {
                is ZgIlluminateHubModalContentBody.Text -> ZgIlluminateAnnotatedText(text = body.text, onAction = onAction)
            }
            // The primary action comes first, then the secondary. A null action is dropped, so the
            // sheet has zero, one or two buttons.
            listOfNotNull(data.content.action, data.content.secondaryAction).forEach { action ->
                TextButton(onClick = { onAction(action) }) { Text(data.content.a11yLabel) }
            }
        }
    }
}
