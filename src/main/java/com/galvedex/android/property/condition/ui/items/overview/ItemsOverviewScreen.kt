/*
 * Displays a report's item overview, driven by ItemsOverviewViewModel. The outer screen starts a
 * load, turns the view model's flows into Compose state, and picks the loading, error or content
 * layout from uiState. One-shot signals (navigation events and snackbar messages) are handled in
 * LaunchedEffect blocks and then cleared through the view model or an action, so each is handled
 * only once. Input from the content leaves as ItemsOverviewAction values through
 * ItemsOverviewActionHandler. The mark-condition bottom sheet and the not-editable dialog appear
 * whenever the matching view model state asks for them, while the mark-all-as-good confirmation is
 * local state owned by the content composable.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.markcondition.MarkConditionScreen
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.ui.items.overview.state.MarkConditionDialogState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar

import kotlinx.coroutines.launch

@Composable
internal fun ItemsOverviewScreen(viewModel: ItemsOverviewViewModel, onNavigation: (ItemsOverviewNavigationAction) -> Unit) {
    // The Unit key runs the load once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    // The sheet state is hoisted here so the result callback can hide the same sheet that
    // MarkConditionScreen draws.
    val markConditionBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    val navigationEvent by viewModel.navigationEvent.collectAsStateWithLifecycle()
    val showUneditableDialog by viewModel.showUneditableDialog.collectAsStateWithLifecycle()

    // The effect is keyed on the event, so each new non-null event is forwarded once and then
    // cleared. After clearing, the key becomes null, and the next run does nothing.
    LaunchedEffect(navigationEvent) {
        navigationEvent?.let {
            onNavigation(it)
            viewModel.clearNavigationEvent()
        }
    }

    // Both the OK button and a tap outside the dialog go through the same callback. Either way,
    // the flag is hidden before the app navigates to the summary with a cleared back stack.
    if (showUneditableDialog) {
        NotEditableAlertDialog {
            viewModel.hideUneditableDialog()
            onNavigation(ItemsOverviewNavigationAction.GoToSummaryAndClearBackstack)
        }
    }

    // The Show instance captured here is the one passed to the completion handler. The result is
    // therefore tied to the state that opened the sheet, even if the state changes later.
    when(val dialogState = viewModel.markConditionDialogState.collectAsStateWithLifecycle().value) {
        MarkConditionDialogState.Hide -> {}
        is MarkConditionDialogState.Show -> {
            MarkConditionScreen(
                dialogState.itemId,
                markConditionBottomSheetState
            ) { result ->
                coroutineScope.launch {
                    // invokeOnCompletion runs after the hide coroutine ends, whether it finishes
                    // normally or is cancelled. The result is only handed on once the hide call is
                    // over.
                    hideMarkConditionBottomSheet(markConditionBottomSheetState)
                }.invokeOnCompletion(MarkConditionCompletion(result, viewModel, dialogState))
            }
        }
    }

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(id = R.string.pcr_move_in_report),
                actionItems = listOf(
                    TopAppBarActionItem(stringResource(id = R.string.pcr_save_and_exit), onClick = NavigateExit(onNavigation))
                ),
                onNavigationIconClicked = NavigateBack(onNavigation)
            )
        }
    ) { padding ->
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is ItemsOverviewState.Content -> {
                // Collected only in the Content branch, so the loading flag is observed only while
                // content is on screen.
                val isSubmittedDataLoading by viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()
                ItemsOverviewScreenContent(
                    state,
                    viewModel.snackbarEvent.collectAsStateWithLifecycle().value?.toSnackbarState(),
                    isSubmittedDataLoading = isSubmittedDataLoading,
                    ItemsOverviewActionHandler(viewModel),
                    Modifier.padding(padding)
                )
            }
            is ItemsOverviewState.Error -> {
                // The message is a string resource id held by the Error state. The retry callback
                // reloads through the view model.
                PropertyConditionErrorScreen(
                    Modifier.padding(padding),
                    stringResource(id = state.errorMessage),
                    ReloadItems(viewModel)
                )
            }
            // Any other state (the else branch) renders nothing inside the Scaffold.
            ItemsOverviewState.Loading -> {
                CenteredLoadingIndicator(paddingValues = padding)
            }
            else -> {}
        }
    }
}

/**
 * Renders the loaded content and keeps the selected space index, snackbar host and
 * confirmation-dialog flag. All of these are remembered, so they reset whenever uiState leaves
 * Content (for example Content, then Loading, then Content brings the index back to 0).
 */
@Composable
fun ItemsOverviewScreenContent(
    content: ItemsOverviewState.Content,
    snackbarState: PropertyConditionSnackbarState?,
    isSubmittedDataLoading: Boolean,
    onAction: (ItemsOverviewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at index 0, and the type allows null. The state object itself is shared with the list
    // builder.
    val selectedSpaceIndexState = remember { mutableStateOf<Int?>(0) }
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar is dismissed or times out. Only after that is
    // ClearSnackbarState sent. If a new snackbarState arrives first, this effect is cancelled and
    // restarted with the new message.
    LaunchedEffect(snackbarState) {
        snackbarState?.let {
            snackbarHostState.showSnackbar(snackbarState.message)
            onAction(ItemsOverviewAction.ClearSnackbarState)
        }
    }
    // The state holder, not the Boolean, is passed to ContinueAction so that code outside this
    // function can open the dialog.
    val showMarkAllAsGoodDialogState = remember { mutableStateOf(false) }
    var showMarkAllAsGoodDialog by showMarkAllAsGoodDialogState
    if (showMarkAllAsGoodDialog) {
        MarkAllAsGoodDialog(
            onConfirm = {
                onAction(ItemsOverviewAction.MarkAllAsGood)
                showMarkAllAsGoodDialog = false
            },
            onDismiss = {
                showMarkAllAsGoodDialog = false
            }
        )
    }
    // The Next button's enabled flag comes from content.doAllComponentsHaveItems, and its loading
    // spinner comes from isSubmittedDataLoading.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            ItemsOverviewBottomButtons(
                onNext = ContinueAction(content, onAction, showMarkAllAsGoodDialogState),
                onBack = GoBackAction(onAction),
                isSubmittedDataLoading,
                content.doAllComponentsHaveItems,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = { ItemsOverviewSnackbar(it, snackbarState) }) }
    ) { padding ->
        LazyColumn(modifier = Modifier
            .padding(padding)
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)) {
            // ItemsOverviewLazyColumn returns a function of the list scope, which is applied to
            // this LazyColumn's receiver.
            ItemsOverviewLazyColumn(content, isSubmittedDataLoading, onAction, selectedSpaceIndexState)(this)
        }
    }
}

/**
 * Two equal-weight buttons in a row. Back is always enabled. Next is enabled only when every
 * component has items, and it shows a spinner while submitted data loads.
 */
@Composable
private fun ItemsOverviewBottomButtons(
    onNext: () -> Unit,
    onBack: () -> Unit,
    isSubmittedDataLoading: Boolean,
    doAllComponentsHaveItems: Boolean,
) {
    Row(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        StyledOutlinedButton(
                ButtonState(text = stringResource(id = R.string.pcr_back)),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ConstellationTheme.dimen.spacingXSmall)
            ) { onBack() }

        StyledFilledButton(
                ButtonState(
                    text = stringResource(id = R.string.pcr_next),
                    isLoading = isSubmittedDataLoading,
                    isEnabled = doAllComponentsHaveItems,
                ),
                modifier = Modifier.weight(1f)
            ) { onNext() }
    }
}

/**
 * Confirmation dialog for marking everything as good. Tapping outside and the go-back button both
 * call onDismiss. Only the confirm button calls onConfirm.
 */
@Composable
private fun MarkAllAsGoodDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                    ButtonState(text = stringResource(R.string.pcr_confirm)),
                ) {
                onConfirm()
            }
        },
        dismissButton = {
            StyledBareButton(
                ButtonState(text = stringResource(R.string.pcr_go_back)),
                ) { onDismiss() }
        },
        title = {
            Text(text = stringResource(R.string.pcr_mark_all_as_good_title))
        },
        text = {
            Text(text = stringResource(R.string.pcr_mark_all_as_good_description))
        },
            )
}

/**
 * A single-button dialog telling the user the report cannot be edited. The OK button and an
 * outside tap both call the same onDismiss.
 */
@Composable
private fun NotEditableAlertDialog(
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                    ButtonState(text = stringResource(R.string.pcr_ok)),
                onClick = { onDismiss() },
                )
        },
        text = {
            Text(text = stringResource(R.string.pcr_report_not_editable))
        }
            )
}
