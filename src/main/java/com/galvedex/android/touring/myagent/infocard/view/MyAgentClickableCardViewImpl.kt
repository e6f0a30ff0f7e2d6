package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.infocard.viewmodel.CardClickIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ContinueWithAgentIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.LaunchProfileViewAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentClickableCardViewModel
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardState
import com.galvedex.android.touring.myagent.infocard.viewmodel.OnAgentRemoveFailureAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.OnAgentRemoveSuccessAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.RemoveAgentIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowAgentProfileClickIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowOptionsBottomSheetAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowRemovalOptionsClickIntent
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.mvi.OnActionData
import kotlinx.coroutines.launch

@Composable
fun MyAgentClickableCardViewImpl(
    viewModel: MyAgentClickableCardViewModel,
    modifier: Modifier = Modifier,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
) {
    // Activity lookup from the composition context; may be null, which the profile launch allows
    // for.
    val activity = getActivity()
    // rememberSaveable keeps sheet visibility across configuration changes, so an open sheet
    // reopens after rotation.
    val isOptionsBottomSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isRemovalBottomSheetVisible = rememberSaveable { mutableStateOf(false) }

    // One-shot actions from the view model are mapped either to local sheet flags or to the
    // caller's callbacks; this composable does not show snackbars itself.
    viewModel.OnActionData { actionData ->
        when (actionData) {
            is ShowOptionsBottomSheetAction -> isOptionsBottomSheetVisible.value = true
            is LaunchProfileViewAction -> activity?.startActivity(actionData.intent)
            is OnAgentRemoveFailureAction -> {
                // Hide removal bottom sheet before showing the snackbar
                isRemovalBottomSheetVisible.value = false
                // The agent is kept on failure, so onRemoveAgent is not called here.
                onShowErrorSnackbar(actionData.messageResId)
            }
            is OnAgentRemoveSuccessAction -> {
                // Hide removal bottom sheet before showing the snackbar
                isRemovalBottomSheetVisible.value = false
                onShowInfoSnackbar(actionData.messageResId)
                // Called after the success snackbar is requested, so the caller learns of the
                // removal once the message is already queued.
                onRemoveAgent()
            }
            is ShowInfoSnackbarAction -> onShowInfoSnackbar(actionData.messageResId)
        }
    }

    // Every state change recomposes the content, including isRemovingAgent, which the removal
    // sheet reads.
    val stateData by viewModel.stateData.collectAsState()

    MyAgentInfoCardViewImplContent(
        state = stateData,
        modifier = modifier,
        isOptionsBottomSheetVisible = isOptionsBottomSheetVisible.value,
        isRemovalBottomSheetVisible = isRemovalBottomSheetVisible.value,
        onCardClick = { viewModel.submitIntent(CardClickIntent) },
        onShowAgentProfileClick = { viewModel.submitIntent(ShowAgentProfileClickIntent) },
        onShowRemoveAgentOptionsClick = { viewModel.submitIntent(ShowRemovalOptionsClickIntent) },
        onRemoveAgentButtonClick = { viewModel.submitIntent(RemoveAgentIntent) },
        onContinueWithAgentButtonClick = { viewModel.submitIntent(ContinueWithAgentIntent) },
        onToggleOptionsBottomSheet = { isOptionsBottomSheetVisible.value = it },
        onToggleRemovalBottomSheet = { isRemovalBottomSheetVisible.value = it }
    )
}

/**
 * Displays the agent card together with its options and removal bottom sheets.
 *
 * @param state the card state holding agent info and bottom sheet data
 * @param modifier a modifier applied to the card
 * @param isOptionsBottomSheetVisible toggles visibility of options bottom sheet content
 * @param isRemovalBottomSheetVisible toggles visibility of removal bottom sheet content
 * @param onCardClick invoked when card is clicked
 * @param onShowAgentProfileClick invoked when 'Show agent profile' content row
 *  in options bottom sheet is clicked
 * @param onShowRemoveAgentOptionsClick invoked when 'Remove your agent' content row
 *  in options bottom sheet is clicked
 * @param onRemoveAgentButtonClick invoked when remove button in Remove agent bottom sheet
 *  is clicked
 * @param onContinueWithAgentButtonClick invoked when continue button in Remove agent bottom sheet
 *  is clicked
 * @param onToggleOptionsBottomSheet invoked to toggle options bottom sheet visibility
 * @param onToggleRemovalBottomSheet invoked to toggle removal bottom sheet visibility
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAgentInfoCardViewImplContent(
    state: MyAgentInfoCardState,
    modifier: Modifier = Modifier,
    isOptionsBottomSheetVisible: Boolean = false,
    isRemovalBottomSheetVisible: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    onShowAgentProfileClick: (() -> Unit)? = null,
    onShowRemoveAgentOptionsClick: (() -> Unit)? = null,
    onRemoveAgentButtonClick: (() -> Unit)? = null,
    onContinueWithAgentButtonClick: (() -> Unit)? = null,
    onToggleOptionsBottomSheet: (Boolean) -> Unit = { _ -> },
    onToggleRemovalBottomSheet: (Boolean) -> Unit = { _ -> }
) {
    // Nothing is drawn, card included, until both agentInfo and bottomSheetData are present; the
    // early return also skips the remember calls below, so their state is created only once data
    // arrives.
    val agentInfoData = state.agentInfo ?: return
    val bottomSheetData = state.bottomSheetData ?: return
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height, so it never rests half
    // open.
    val optionsBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val removalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hide state of bottom sheet when the parent composable removes it
    LaunchedEffect(isOptionsBottomSheetVisible) {
        // Only the false case is handled here; showing is left to the sheet itself once it enters
        // composition with the flag true.
        if (!isOptionsBottomSheetVisible) {
            optionsBottomSheetState.hide()
        }
    }

    // Hide state of bottom sheet when the parent composable removes it
    LaunchedEffect(isRemovalBottomSheetVisible) {
        if (!isRemovalBottomSheetVisible) {
            removalBottomSheetState.hide()
        }
    }

    // The card is drawn regardless of sheet visibility; the sheets overlay it.
    MyAgentClickableCardContent(agentInfoData, modifier, onCardClick)

    // Keep the sheet composed while its state is still visible, so that after the flag turns false
    // the hide animation can finish before the sheet leaves composition.
    if (isOptionsBottomSheetVisible || optionsBottomSheetState.isVisible) {
        MyAgentOptionsBottomSheetImpl(
            sheetState = optionsBottomSheetState,
            data = bottomSheetData,
            onDismiss = {
                onToggleOptionsBottomSheet(false)
                coroutineScope.launch {
                    // The flag alone would not animate the sheet away; hide() runs in the
                    // remembered scope because this callback is not a composable context.
                    optionsBottomSheetState.hide()
                }
            },
            onRemoveAgentClick = {
                onShowRemoveAgentOptionsClick?.invoke()
                onToggleOptionsBottomSheet(false)
                onToggleRemovalBottomSheet(true)
            },
            onShowAgentProfileClick = { onShowAgentProfileClick?.invoke() }
        )
    }

    // Same as the options sheet: the sheet stays composed until removalBottomSheetState reports it
    // is no longer visible, so it slides out instead of disappearing at once.
    if (isRemovalBottomSheetVisible || removalBottomSheetState.isVisible) {
        MyAgentRemovalBottomSheetImpl(
            sheetState = removalBottomSheetState,
            isRemovingAgent = state.isRemovingAgent,
            onDismissRequest = {
                onToggleRemovalBottomSheet(false)
            },
            onRemoveAgentClick = {
                onRemoveAgentButtonClick?.invoke()
            },
            onContinueClick = {
                onToggleRemovalBottomSheet(false)
                onContinueWithAgentButtonClick?.invoke()
            }
        )
    }
}

@Composable
private fun MyAgentClickableCardContent(
    data: MyAgentInfoData,
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied after fillMaxWidth and the test tag, so both always apply
    // and the caller's modifier is chained after them.
    ClickableCard(
        onClick = { onCardClick?.invoke() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_MY_AGENT_CLICKABLE_CARD")
            .then(modifier)
    ) {
        MyAgentCardViewContent(data)
    }
}
