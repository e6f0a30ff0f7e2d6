/*
 * Wraps a questionnaire page in a Material 3 scaffold, with a header whose exit button either
 * leaves at once or opens a confirmation dialog. A remembered flag decides whether that dialog
 * shows. The bottom bar appears only when the page enables it, and content gets a Modifier
 * carrying the scaffold's top and bottom padding.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun QuestionnaireScaffold(
    viewState: QuestionnaireViewState,
    onConfirmExit: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {},
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // Kept across recompositions by remember only, so the open dialog does not survive the
    // composable leaving composition.
    var openDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            HeaderElement(viewState = viewState) {
                // Sent before the terminal check, so every exit tap is tracked, whether or not the
                // user confirms.
                sendEvent(QuestionnaireViewEvent.OnTrackExitButton(viewState.page.pageType))
                // Terminal pages exit right away; other pages ask for confirmation first
                if (viewState.page.isTerminalPage) {
                    onConfirmExit()
                } else {
                    openDialog = true
                }
            }
        },
        bottomBar = {
            if (viewState.page.displayBottomBar) {
                bottomBar()
            }
        },
        content = { padding ->
            content(
                Modifier
                    .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())
            )
        }
    )

    // Confirming calls onConfirmExit without clearing openDialog, so the dialog stays open until
    // the caller removes this composable.
    if (openDialog) {
        ExitConfirmation(
            onDismiss = {
                openDialog = false
            },
            onConfirmExit = {
                onConfirmExit()
            }
        )
    }
}
