/*
 * Shows a modal bottom sheet for editing one item's condition, note, replacement cost and photos.
 * MarkConditionScreen gets a view model, loads the item for itemId and clears the view model's
 * state when the sheet leaves composition or itemId changes. It shows loading, error or content
 * inside the sheet, with the upload-progress sheet and the dialog drawn beside it.
 * MarkConditionScreenContent keeps local copies of the edited fields and turns user actions into
 * MarkConditionEvent values. The caller's onDismiss runs once the view model publishes a result,
 * or with Dismiss when the sheet is dismissed.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.markcondition.dialog.MarkConditionDialog
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.ui.items.markcondition.upload.FileCaptureHandler
import com.galvedex.android.property.condition.ui.items.markcondition.upload.FileUploadProgressBottomSheet
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.shared.PhotoUi
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point: collects the view model's flows and reacts to them, passing user events back to it,
 * and exits only through onDismiss.
 */
@Composable
fun MarkConditionScreen(
    itemId: Long,
    sheetState: SheetState,
    onDismiss: (MarkConditionResult) -> Unit
) {
    val viewModel = tangleViewModel<MarkConditionViewModel>()
    // Stays null until the view model has a final outcome for the sheet; any non-null value closes
    // it through the effect below.
    val updatedResult by viewModel.markConditionResult.collectAsStateWithLifecycle()
    val zDocsUploadState by viewModel.zDocsUploadState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val shape = RectangleShape

    // When itemId changes, the old effect's onDispose runs before the new one, so clearState comes
    // before the next load and stale content is not reused.
    DisposableEffect(itemId) {
        viewModel.load(itemId)
        onDispose {
            viewModel.clearState()
        }
    }

    // The effect restarts only when updatedResult changes, so the same result emitted twice in a
    // row calls onDismiss once.
    LaunchedEffect(updatedResult) {
        updatedResult?.let {
            onDismiss(it)
        }
    }

    // This sheet and the dialog sit outside the modal sheet's when block, so they show in the
    // Loading, Error and Content states alike.
    FileUploadProgressBottomSheet(
        state = zDocsUploadState,
        onCancel = { viewModel.handleEvent(MarkConditionEvent.CancelUpload) }
    )
    MarkConditionDialog(
        state = dialogState,
        onEvent = viewModel::handleDialogEvent
    )
    // A swipe or scrim tap reports Dismiss directly and does not go through the view model.
    StyledModalBottomSheet(
        onDismissRequest = { onDismiss.invoke(MarkConditionResult.Dismiss) },
        sheetState = sheetState,
        shape = shape
    ) {
        when (val screenState = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is MarkConditionScreenState.Content -> {
                // The capture menu flag and the capture object are only needed, and only read,
                // while content is shown.
                val showFileCaptureMenu by viewModel.showFileCaptureMenu.collectAsStateWithLifecycle()
                val zDocsCapture = viewModel.getZDocsCapture()
                // Example: with 3 PhotoUrl entries the handler gets 5; photos of other PhotoUi
                // kinds do not count toward the limit.
                FileCaptureHandler(
                    show = showFileCaptureMenu,
                    // An item holds at most 8 uploaded photos
                    remainingPhotos = 8 - screenState.photos.filterIsInstance<PhotoUi.PhotoUrl>().size,
                    zDocsCapture = zDocsCapture,
                    onResult = { viewModel.handleFileCaptureResult(it) },
                    onDismiss = { viewModel.handleEvent(MarkConditionEvent.DismissFileCaptureMenu) }
                )
                // A snackbar event is mapped to display state here; null means no snackbar is
                // pending.
                MarkConditionScreenContent(
                    content = screenState,
                    snackbarState = viewModel.snackbarEvent.collectAsStateWithLifecycle().value?.toSnackbarState(),
                    onEvent = viewModel::handleEvent,
                    isSubmittedDataLoading = viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle().value
                )
            }

            is MarkConditionScreenState.Error -> {
                // Retry calls load with the same itemId, which moves the screen back through its
                // states.
                PropertyConditionErrorScreen(
                    errorText = stringResource(screenState.errorMessage),
                    onRefresh = { viewModel.load(itemId) }
                )
            }

            MarkConditionScreenState.Loading -> {
                CenteredLoadingIndicator()
            }
        }
    }
}

/**
 * Holds the form. Condition, note and cost are edited locally and sent only with Save, while
 * photos always come straight from content and change only through events.
 */
@Composable
fun MarkConditionScreenContent(
    content: MarkConditionScreenState.Content,
    snackbarState: PropertyConditionSnackbarState?,
    onEvent: (MarkConditionEvent) -> Unit,
    isSubmittedDataLoading: Boolean
) {
    // remember has no key, so these fields take content's values on first composition only; later
    // changes to content do not overwrite what the user typed.
    var condition by remember { mutableStateOf(content.itemCondition) }
    var notes by remember { mutableStateOf(content.itemNote) }
    var replacementCost by remember { mutableStateOf(content.replacementCost) }
    // Only ever set to true, when an edit differs from the loaded value; changing a field back
    // does not set it to false again.
    var hasUnsavedUpdates by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar goes away, and only then is ClearSnackbarEvent
    // sent, so the view model's event is cleared after it has been shown.
    LaunchedEffect(snackbarState) {
        if (snackbarState != null) {
            snackbarHostState.showSnackbar(snackbarState.message)
            onEvent.invoke(MarkConditionEvent.ClearSnackbarEvent)
        }
    }
    val modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
    // Recomputed on every recomposition from the current local note and condition and the live
    // photo list.
    val isValid = isConditionValid(content, notes, condition)

    Scaffold(
        modifier = modifier,
        topBar = {
            PropertyConditionTopBar(
                title = content.title,
                navigationIconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                actionItems = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.pcr_delete),
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_delete_outline
                    ) { onEvent.invoke(MarkConditionEvent.DeleteItem) }
                ),
                onNavigationIconClicked = { onEvent.invoke(MarkConditionEvent.Dismiss) }
            )
        },
        bottomBar = {
            SaveButton(
                enabled = isValid && hasUnsavedUpdates,
                isLoading = isSubmittedDataLoading,
                onClick = {
                    onEvent(
                        MarkConditionEvent.Save(
                            condition = condition,
                            note = notes,
                            replacementCost = replacementCost
                        )
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                snackbarState?.let {
                    // The style comes from the current snackbarState; if it is already null, the
                    // host draws nothing for this snackbar.
                    StyledSnackbar(
                        type = it.snackbarType,
                        message = data.visuals.message
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                .verticalScroll(rememberScrollState())
        ) {
            // An edit marks the form dirty only when the new value differs from the value that was
            // loaded. The note and cost sections below follow the same rule.
            MarkConditionSection(
                condition = condition,
                onConditionSelected = {
                    condition = it
                    if (condition != content.itemCondition) {
                        hasUnsavedUpdates = true
                    }
                },
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingMedium)
            )
            // The note is marked required for every status except Good, which matches the
            // blank-note check in isConditionValid.
            NoteSection(
                note = notes,
                onValueChange = {
                    notes = it
                    if (notes != content.itemNote) {
                        hasUnsavedUpdates = true
                    }
                },
                isRequired = condition != ItemStatus.Good,
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall)
            )
            ReplacementCostSection(
                replacementCost = replacementCost,
                onValueChange = {
                    replacementCost = it
                    if (replacementCost != content.replacementCost) {
                        hasUnsavedUpdates = true
                    }
                }
            )
            // Photos, like the note, are marked required for any status but Good. Adding opens the
            // capture flow through the view model, and removing sends the photo's id.
            PhotosSection(
                photos = content.photos,
                isRequired = condition != ItemStatus.Good,
                onAddPhoto = { onEvent.invoke(MarkConditionEvent.AddPhoto) },
                onRemovePhoto = { onEvent.invoke(MarkConditionEvent.DeletePhoto(it.id)) }
            )
        }
    }
}

/**
 * A full-width filled button; isLoading comes from the view model's submit state and is separate
 * from enabled.
 */
@Composable
private fun SaveButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    StyledFilledButton(
        state = ButtonState(
            text = stringResource(R.string.pcr_save),
            enabled = enabled,
            isLoading = isLoading
        ),
        onClick = onClick,
        modifier = Modifier
            .padding(ConstellationTheme.dimen.spacingXSmall)
            .fillMaxWidth()
    )
}


// Good needs any photo; Repair and Cosmetic need an uploaded photo and a non-blank note
private fun isConditionValid(
    screenState: MarkConditionScreenState.Content,
    notes: String,
    condition: ItemStatus
): Boolean {
    // Example: Repair with one PhotoUrl and the note "  " is invalid because the note is blank.
    // Good with one photo of another PhotoUi kind is valid.
    return when (condition) {
        // An item that has not been reviewed can never be saved.
        ItemStatus.NotReviewed -> false
        ItemStatus.Good -> screenState.photos.any()
        ItemStatus.Repair, ItemStatus.Cosmetic -> {
            // The check for an uploaded photo and the note check must both pass; a photo that is
            // not a PhotoUrl does not count here.
            screenState.photos.any { it is PhotoUi.PhotoUrl } && notes.isNotBlank()
        }
    }
}
