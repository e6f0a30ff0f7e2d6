/*
 * Drives a screen that marks one item's condition: it loads the item through the repository and
 * state builder, then prepares the upload handler before showing content. UI events add or delete
 * photos, save the condition, note and replacement cost, or start deletion. Dialog events settle
 * delete confirmations and version conflicts. Results reach the UI only through state flows. The
 * image helper shares the screen state and snackbar flows with this class. Save and delete read
 * the ids from itemIdProvider, which is also handed to the state builder during load.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.data.response.AttributeType
import com.galvedex.android.property.condition.data.response.PropertyConditionErrorType
import com.galvedex.android.property.condition.ui.items.markcondition.dialog.MarkConditionDialogEvent
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.MarkConditionDialogState
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadDialogState
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadHandler
import com.galvedex.android.property.condition.ui.items.markcondition.upload.FileCaptureHandlerResult
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Combines a repository with helpers for screen state, item ids, uploads, dialogs and images, each
 * injected so this class only routes events and results between them.
 */
@StabilityInferred(parameters = 0)
class MarkConditionViewModel(
    private val repository: ComponentRepository,
    private val markConditionStateBuilder: MarkConditionStateBuilder,
    private val itemIdProvider: ItemIdProvider,
    private val zDocsUploadHandler: ZDocsUploadHandler,
    private val dialogStateHandler: DialogStateHandler,
    imageStateHelperFactory: ImageStateHelper.Factory,
) : ViewModel() {

    /**
     * Starts as Loading and is set by load or clearState; the image helper gets the mutable flow
     * too, so it can change the screen state directly.
     */
    private val _uiState = MutableStateFlow<MarkConditionScreenState>(MarkConditionScreenState.Loading)
    val uiState: StateFlow<MarkConditionScreenState> = _uiState.asStateFlow()

    /**
     * Null means no snackbar is pending; the UI sends ClearSnackbarEvent after showing one so the
     * same event is not shown twice.
     */
    private val _snackbarEvent = MutableStateFlow<PropertyConditionSnackbarEvent?>(null)
    val snackbarEvent: StateFlow<PropertyConditionSnackbarEvent?> = _snackbarEvent.asStateFlow()

    /**
     * True only while a save or delete request is running; both paths clear it in
     * invokeOnCompletion, so it drops back to false whether the request finishes, throws or is
     * cancelled.
     */
    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading: StateFlow<Boolean> = _isSubmittedDataLoading.asStateFlow()

    /**
     * One-shot outcome for the host screen: null keeps the screen open, while Dismiss,
     * ItemNotFound or SigningError tell it to leave.
     */
    private val _markConditionResult = MutableStateFlow<MarkConditionResult?>(null)
    val markConditionResult: StateFlow<MarkConditionResult?> = _markConditionResult.asStateFlow()

    /**
     * Set to true by AddPhoto and to false by DismissFileCaptureMenu; picked files arrive later
     * through handleFileCaptureResult.
     */
    private val _showFileCaptureMenu = MutableStateFlow(false)
    val showFileCaptureMenu: StateFlow<Boolean> = _showFileCaptureMenu.asStateFlow()

    /**
     * The generic cast is unchecked, so the helper receives this same flow instance and any
     * snackbar event it sets reaches snackbarEvent.
     */
    @Suppress("UNCHECKED_CAST")
    private val imageStateHelper = imageStateHelperFactory.create(_uiState, _snackbarEvent as MutableStateFlow<PropertyConditionSnackbarEvent>)

    /**
     * Owned and updated by the upload handler; exposed here unchanged.
     */
    val zDocsUploadState: StateFlow<ZDocsUploadDialogState> = zDocsUploadHandler.zDocsUploadDialogState

    /**
     * Owned by the dialog handler; null when no dialog is shown.
     */
    val dialogState: StateFlow<MarkConditionDialogState?> = dialogStateHandler.dialogState

    fun load(itemId: Long) {
        // Reset first so a reload, such as after dismissing an update conflict, shows Loading
        // again instead of stale content.
        _uiState.value = MarkConditionScreenState.Loading

        viewModelScope.launch {
            val itemFlow = repository.getPropertyComponentItem(itemId, true, true)
            // If the item is missing or signing fails, the builder invokes these callbacks, which
            // set markConditionResult instead of uiState.
            val stateFlow = markConditionStateBuilder.buildState(
                itemIdProvider = itemIdProvider,
                itemResult = itemFlow,
                onItemNotFound = { onItemNotFound() },
                onSigningError = { onSigningError() },
            )

            // Only a Content state waits on upload initialization: NetworkError or Error replace
            // it with an Error screen carrying a string resource, and any other initialization
            // result keeps the content. Non-content states pass through unchanged.
            _uiState.value = when (val state = stateFlow) {
                is MarkConditionScreenState.Content -> {
                    when (zDocsUploadHandler.initialize()) {
                        ZDocsUploadHandler.InitializationResult.NetworkError -> MarkConditionScreenState.Error(R.string.pcr_network_error)
                        ZDocsUploadHandler.InitializationResult.Error -> MarkConditionScreenState.Error(R.string.pcr_something_went_wrong)
                        else -> state
                    }
                }

                else -> state
            }
        }
    }

    fun handleEvent(event: MarkConditionEvent) {
        when (event) {
            is MarkConditionEvent.AddPhoto -> {
                _showFileCaptureMenu.value = true
            }

            is MarkConditionEvent.DeletePhoto -> {
                // Runs in a coroutine because removal is suspending; the helper writes its outcome
                // to the shared state and snackbar flows.
                viewModelScope.launch {
                    imageStateHelper.removeItemImage(event.itemImageId)
                }
            }

            is MarkConditionEvent.Save -> {
                // Goes through the same path as a conflict override, but with override left at
                // false.
                storeItemAttributes(event.condition, event.note, event.replacementCost)
            }

            is MarkConditionEvent.DismissFileCaptureMenu -> {
                _showFileCaptureMenu.value = false
            }

            is MarkConditionEvent.Dismiss -> {
                _markConditionResult.value = MarkConditionResult.Dismiss
            }

            is MarkConditionEvent.ClearSnackbarEvent -> {
                _snackbarEvent.value = null
            }

            MarkConditionEvent.CancelUpload -> {
                zDocsUploadHandler.cancelUpload()
            }

            MarkConditionEvent.DeleteItem -> {
                // Only asks for confirmation; the item is removed when the dialog sends DeleteItem
                // to handleDialogEvent.
                dialogStateHandler.showDeleteConfirmation()
            }
        }
    }

    /**
     * Returns the ZDocs capture used to pick files for upload.
     */
    fun getZDocsCapture(): ZDocsCapture = zDocsUploadHandler.getZDocsCapture()

    /**
     * Handles uploading files to ZDocs.
     */
    fun handleFileCaptureResult(result: FileCaptureHandlerResult) {
        // Picked files are handed to the upload handler, and its completion callback is routed to
        // handleUploadResult; None means nothing was picked, so nothing happens.
        when (result) {
            is FileCaptureHandlerResult.Files -> {
                zDocsUploadHandler.uploadToZdocs(
                    uris = result.uris,
                    onUploadComplete = { handleUploadResult(it) },
                )
            }

            FileCaptureHandlerResult.None -> {}
        }
    }

    /**
     * Every branch hides the dialog before acting, so a follow-up dialog raised by a new request
     * is not hidden by this one.
     */
    fun handleDialogEvent(event: MarkConditionDialogEvent) {
        when (event) {
            MarkConditionDialogEvent.Dismiss -> {
                dialogStateHandler.hideDialog()
            }

            MarkConditionDialogEvent.DeleteItem -> {
                dialogStateHandler.hideDialog()
                removePropertyItem()
            }

            is MarkConditionDialogEvent.OverrideConflict -> {
                dialogStateHandler.hideDialog()
                // Sends again the values carried by the conflict dialog, now with override set, so
                // the server accepts them despite the conflict.
                storeItemAttributes(
                    event.condition,
                    event.notes,
                    event.replacementCost,
                    override = true
                )
            }

            is MarkConditionDialogEvent.DismissUpdateConflictDialog -> {
                dialogStateHandler.hideDialog()
                // After an update conflict the local data is out of date, so the item is reloaded
                // with the same id.
                load(itemIdProvider.itemId)
            }

            is MarkConditionDialogEvent.DismissDeleteConflictDialog -> {
                dialogStateHandler.hideDialog()
                // After a delete conflict there is nothing left to edit, so the screen is closed.
                _markConditionResult.value = MarkConditionResult.Dismiss
            }
        }
    }

    /**
     * Handles the result of a ZDocs upload.
     */
    internal fun handleUploadResult(uploadResult: UploadResult) {
        // Both checks are independent, so a mixed result does both: with three files and one
        // failure, the snackbar is shown and the two successful tokens are stored.
        if (uploadResult.failedFiles.isNotEmpty()) {
            _snackbarEvent.value = PropertyConditionSnackbarEvent.FailedImageUpload
        }

        if (uploadResult.successfulFiles.isNotEmpty()) {
            // Successful files without a message token are dropped, so fewer tokens than
            // successful files may be stored.
            val tokens = uploadResult.successfulFiles.mapNotNull { it.messageToken }
            viewModelScope.launch {
                imageStateHelper.storeItemImages(tokens)
            }
        }
    }

    /**
     * Sends condition, comment and replacement cost as one attribute list tied to the current item
     * and version ids; override makes the server accept the values despite a conflict.
     */
    private fun storeItemAttributes(
        condition: ItemStatus,
        note: String,
        replacementCost: String,
        override: Boolean = false,
    ) {
        viewModelScope.launch {
            // Set inside the coroutine, unlike removePropertyItem, which sets it before launching.
            _isSubmittedDataLoading.value = true
            val result =
                repository.storeItemAttributes(
                    itemIdProvider.itemId,
                    itemIdProvider.itemVersionId,
                    listOf(
                        ItemAttributeRequest(
                            AttributeType.Condition,
                            condition.backendName!!,
                        ),
                        ItemAttributeRequest(
                            AttributeType.Comment,
                            note,
                        ),
                        ItemAttributeRequest(
                            AttributeType.ReplacementCost,
                            replacementCost,
                        )
                    ),
                    override = override
                )

            when (result) {
                is ItemResult.Success -> {
                    // A successful save closes the screen.
                    _markConditionResult.value = MarkConditionResult.Dismiss
                }

                is ItemResult.ConflictError -> {
                    val apiError = result.error
                    val errorType = apiError.data.propertyConditionErrorType
                    // A conflict without a known error type cannot be resolved by a dialog, so it
                    // falls back to the generic snackbar.
                    if (errorType != null) {
                        // The dialog receives an empty message when the server sends none.
                        val message = apiError.message ?: ""
                        handleAttributeConflictError(
                            message,
                            condition,
                            note,
                            replacementCost,
                            errorType,
                        )
                    } else {
                        _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                    }
                }

                is ItemResult.SigningError -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SigningError
                }

                is ItemResult.Error -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                }

                is ItemResult.NetworkError -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
                }
            }
        }.invokeOnCompletion {
            // Runs on normal completion, exception or cancellation alike.
            _isSubmittedDataLoading.value = false
        }
    }

    private fun handleAttributeConflictError(
        message: String,
        condition: ItemStatus,
        note: String,
        replacementCost: String,
        errorType: PropertyConditionErrorType
    ) {
        // Only update and delete conflicts lead to dialogs; any other error type shows the generic
        // snackbar.
        when (errorType) {
            PropertyConditionErrorType.CONFLICT_UPDATE -> {
                // Keeps the entered values in the dialog state so an OverrideConflict event can
                // send them again unchanged.
                dialogStateHandler.showUpdateConflictDialog(
                    message = message,
                    itemStatus = condition,
                    note = note,
                    replacementCost = replacementCost,
                )
            }

            PropertyConditionErrorType.CONFLICT_DELETE -> {
                // Only the server message is needed, because the only follow-up is closing the
                // screen.
                dialogStateHandler.showDeleteConflictDialog(message)
            }

            else -> {
                _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
        }
    }

    private fun removePropertyItem() {
        // Set before launch so the flag is already true when this call returns.
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            val result = repository.removePropertyItem(itemIdProvider.itemId)

            when (result) {
                is RepoResult.Content<*> -> {
                    _markConditionResult.value = MarkConditionResult.Dismiss
                }

                RepoResult.NetworkError -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
                }

                RepoResult.Error -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                }
            }
        }.invokeOnCompletion {
            _isSubmittedDataLoading.value = false
        }
    }

    // -------------------------------------------------------------------------------------------
    // MARK: Error Handling

    /**
     * Called when the requested Property Item does not exist.
     */
    internal fun onItemNotFound() {
        // Reported through markConditionResult so the host screen can leave, not as a screen
        // state.
        _markConditionResult.value = MarkConditionResult.ItemNotFound
    }

    /**
     * Called when loading the item fails with a signing error.
     */
    internal fun onSigningError() {
        // Sets the outcome the same way as onItemNotFound, so the host screen can react to it.
        _markConditionResult.value = MarkConditionResult.SigningError
    }

    // -------------------------------------------------------------------------------------------
    // MARK: Clear

    /**
     * Resets the screen state to its initial values.
     */
    fun clearState() {
        // Resets only these three flows; the snackbar, file capture menu, dialog and upload states
        // keep their current values.
        _uiState.value = MarkConditionScreenState.Loading
        _isSubmittedDataLoading.value = false
        _markConditionResult.value = null
    }
}
