/*
 * Shows a modal bottom sheet with a heading and a body text while isShown is true. The sheet state
 * and a coroutine scope are remembered across recompositions. The close action hides the sheet and
 * then reports dismissal through onDismiss. A LaunchedEffect keyed on isShown expands or hides the
 * sheet whenever the flag changes.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionExplanationBottomSheet(
    isShown: Boolean,
    header: String,
    body: String,
    onDismiss: () -> Unit
) {

    // With skipPartiallyExpanded false the sheet can rest half-open, so the effect below calls
    // expand to open it fully.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    val coroutineScope = rememberCoroutineScope()

    if (isShown) {
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
        ) {
            ModalBottomSheetContent(
                "",
                false,
                closeAction = {
                    // Hide the sheet first, then notify once it is no longer visible
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide is cancelled, so this check
                        // skips onDismiss if the sheet is still on screen.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                }) {
                Text(
                    text = header,
                    style = Constellation.textStyle.headingXS,
                )
                Text(
                    text = body,
                    style = Constellation.textStyle.bodySmall,
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                )
            }
        }
    }
    // The effect restarts on each change of isShown and cancels any expand or hide still running.
    // The false branch runs after the sheet has left composition, so it only updates the
    // remembered state.
    LaunchedEffect(key1 = isShown) {
        if (isShown) {
            sheetState.expand()
        } else {
            sheetState.hide()
        }
    }
}
