/*
 * Shows a modal bottom sheet with upload progress while the dialog state is Show, and renders
 * nothing for any other state. The sheet body is a centered column with a heading, a progress bar
 * fed by percentageComplete and a cancel button. A swipe or outside-tap dismissal first animates
 * the sheet away, then calls onCancel. The button instead calls onCancel at once.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun FileUploadProgressBottomSheet(state: ZDocsUploadDialogState, onCancel: () -> Unit) {
    // Skipping the partial state makes the sheet open fully expanded. The sheet state and scope
    // are remembered outside the if, so they persist while the dialog state changes.
    val sheetState: SheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The smart cast to Show is what gives access to percentageComplete below.
    if (state is ZDocsUploadDialogState.Show) {
        // invokeOnCompletion fires once the hide coroutine ends, whether it finished or was
        // cancelled. So onCancel runs after the slide-out rather than cutting it short.
        StyledModalBottomSheet(
            shape = RectangleShape,
            sheetState = sheetState,
            onDismissRequest = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onCancel() }
            },
            content = {
                FileUploadProgressContent(
                    percentageComplete = state.percentageComplete,
                    onCancel = onCancel
                )
            }
        )
    }
}

@Composable
internal fun FileUploadProgressContent(
    percentageComplete: Float,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.pcr_processing_your_files),
            style = Constellation.textStyle.bodyBold
        )
        // The progress lambda is read at draw time, and the indicator treats progress as a
        // fraction from 0 to 1. For example, 0.5f fills half the track. Because height comes
        // before padding, the top padding is taken out of the 20dp, so the bar is drawn thinner
        // than that.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .padding(top = ConstellationTheme.dimen.spacingXXSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            progress = { percentageComplete },
            color = ConstellationTheme.colors.blue400,
            trackColor = ConstellationTheme.colors.gray300,
        )

        StyledOutlinedButton(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingLarge),
            state = ButtonState(text = stringResource(R.string.pcr_cancel))
        ) {
            // No hide animation runs here; the sheet only leaves composition once the state is no
            // longer Show.
            onCancel()
        }
    }
}
