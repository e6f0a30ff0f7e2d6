/*
 * Shows the move-in report summary: it loads data once on entry, renders the loading, error or
 * content state from the view model's uiState, and passes user actions up to the caller. Starting
 * to sign is a two-step flow. A StartSigning click from the content opens a local confirmation
 * dialog, and confirming calls viewModel.startSigning. When the view model's navigateNext flow
 * becomes true, the screen sends StartSigning to the caller and then calls onNavigateNext.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar

@Composable
internal fun SummaryScreen(
    viewModel: SummaryScreenViewModel,
    onExit: () -> Unit,
    onAction: (action: SummaryScreenAction) -> Unit
) {
    // Kept with remember rather than rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var showConfirmSigningDialog by remember {
        mutableStateOf(false)
    }

    // load
    LaunchedEffect(Unit) {
        // A Unit key runs this once per entry into composition, not on each recomposition.
        viewModel.load()
    }

    // navigate to next screen
    val navigateNext by viewModel.navigateNext.collectAsStateWithLifecycle()
    // Keyed on navigateNext, so the effect restarts only when the value changes. A value that
    // stays true does not forward the action twice.
    LaunchedEffect(navigateNext) {
        if (navigateNext) {
            // This calls the outer onAction directly, so the StartSigning action reaches the
            // caller and skips the dialog interceptor below.
            onAction(
                SummaryScreenAction.PrimaryButtonClicked(
                    action = PropertyConditionsAction.StartSigning
                )
            )
            // Runs only after the action has been forwarded, so the view model hears about the
            // navigation after the caller does.
            viewModel.onNavigateNext()
        }
    }

    if (showConfirmSigningDialog) {
        // Confirm starts signing and closes the dialog. Dismiss only closes it.
        ConfirmSigningDialog(
            onConfirm = {
                viewModel.startSigning()
                showConfirmSigningDialog = false
            },
            onDismiss = {
                showConfirmSigningDialog = false
            }
        )
    }

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            val title = stringResource(R.string.pcr_move_in_report)
            val actions = listOf(
                TopAppBarActionItem(
                    text = stringResource(R.string.pcr_exit),
                    onClick = onExit
                )
            )
            PropertyConditionTopBar(
                title = title,
                actionItems = actions,
                onNavigationIconClicked = { onAction(SummaryScreenAction.Back) }
            )
        },
    ) { paddingValues ->
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        when (state) {
            is SummaryScreenState.Content -> {
                // These flows are collected only while the Content state is shown.
                val isLoading = viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()
                val collectedSnackbarEvent = viewModel.snackbarEvent.collectAsStateWithLifecycle().value
                // With no pending event, snackbarState is null.
                val snackbarState = collectedSnackbarEvent?.toSnackbarState()
                SummaryScreenContent(
                    content = state,
                    snackbarState = snackbarState,
                    isSubmittedDataLoading = isLoading.value,
                    onAction = {
                        // interceptor
                        when (it) {
                            is SummaryScreenAction.PrimaryButtonClicked -> {
                                when (it.action) {
                                    // For example, PrimaryButtonClicked(StartSigning) from the
                                    // content only sets the dialog flag, while any other action,
                                    // such as Back, goes straight to the caller.
                                    PropertyConditionsAction.StartSigning -> {
                                        showConfirmSigningDialog = true // show confirm dialog
                                    }

                                    else -> {
                                        onAction(it)
                                    }
                                }
                            }

                            else -> {
                                onAction(it)
                            }
                        }
                    },
                    clearSnackbarState = viewModel::clearSnackbarEvent,
                    modifier = Modifier.padding(paddingValues),
                )
            }

            is SummaryScreenState.Error -> {
                // Retry calls load again, which should move uiState away from Error.
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(paddingValues),
                    onRefresh = {
                        viewModel.load()
                    }
                )
            }

            SummaryScreenState.Loading -> {
                // Unlike the other branches, the indicator gets no Scaffold padding.
                CenteredLoadingIndicator()
            }

            else -> {
                // do nothing
            }
        }
    }
}

@Composable
private fun ConfirmSigningDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside or pressing back runs onDismiss, the same as the go-back button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                buttonState = ButtonState(text = stringResource(R.string.pcr_confirm)),
                onClick = onConfirm
            )
        },
        dismissButton = {
            StyledBareButton(
                buttonState = ButtonState(text = stringResource(R.string.pcr_go_back)),
                onClick = onDismiss
            )
        },
        title = {
            Text(text = stringResource(R.string.pcr_confirm_signing_title))
        },
        text = {
            Text(text = stringResource(R.string.pcr_confirm_signing_message))
        }
    )
}
