package com.galvedex.android.property.condition.ui.items.markcondition.upload

import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.zdocs.capture.ZDocsCapture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles opening the document file picker or camera app to capture a photo.
 * The capture menu is shown when [show] is set to `true`.
 * If more than one photo is allowed to be added, uses the system multiple visual media picker
 * in order to permit multi-select.
 * If only one photo is allowed to be added, uses the system single visual media picker.
 * The results are sent to the provided [onResult] function.
 */
@Composable
internal fun FileCaptureHandler(
    show: Boolean,
    remainingPhotos: Int,
    zDocsCapture: ZDocsCapture,
    onResult: (FileCaptureHandlerResult) -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val activity = LocalContext.current.getActivity()

    // Return the appropriate system process photo picker launcher
    val multipleFileLauncher =
        if (remainingPhotos > 1) {
            // PickMultipleVisualMedia requires maxItems of at least 2, so the multi-select picker
            // is only used when more than one photo can still be added.
            getMultipleFileLauncher(remainingPhotos, onResult)
        } else {
            // With one or fewer photos remaining, the single picker limits the selection to one
            // item, which also covers zero and negative counts.
            getSingleFileLauncher(onResult)
        }
    val captureLauncher = getCaptureLauncher(zDocsCapture, onResult)

    if (show) {
        FileCaptureMenu(
            sheetState = sheetState,
            onAction = { action, ->
                hideBottomSheet(coroutineScope, sheetState, onDismiss)
                when (action) {
                    FileCaptureMenuAction.Files -> {
                        // Both launcher types accept the same PickVisualMediaRequest, so this call
                        // works whichever picker was chosen above.
                        multipleFileLauncher.launch(
                            PickVisualMediaRequest(
                                // Include additional approved types as needed.
                                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly,
                            ),
                        )
                    }
                    // The activity is taken from LocalContext and cast to Context here; the
                    // capture intent is built at tap time rather than at composition.
                    FileCaptureMenuAction.Camera -> captureLauncher.launch(zDocsCapture.getActivityIntent(activity as Context))
                    FileCaptureMenuAction.Dismiss -> { /* Do nothing. Bottom sheet menu is already hidden. */ }
                }
            },
        )
    }
}

private fun hideBottomSheet(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // onDismiss runs only after the hide animation completes or is cancelled, so the caller does
    // not drop the sheet while it is still animating out.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
}

/**
 * System process dialog launcher used when at most a single file can be added.
 * An empty selection reports [FileCaptureHandlerResult.None].
 */
@Composable
private fun getSingleFileLauncher(onResult: (FileCaptureHandlerResult) -> Unit): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
    val action: (Uri?) -> Unit =
        remember(onResult) {
            {
                // A null Uri means the user backed out of the picker, and it is reported as None
                // so the caller can tell a cancellation from a selection.
                if (it == null) {
                    onResult(FileCaptureHandlerResult.None)
                } else {
                    onResult(FileCaptureHandlerResult.Files(listOf(it)))
                }
            }
        }
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = action,
        )
    return launcher
}

@Composable
private fun getMultipleFileLauncher(
    maxPhotos: Int,
    onResult: (FileCaptureHandlerResult) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>> {
    val action: (List<Uri>) -> Unit =
        remember(onResult) {
            {
                // The multi picker returns an empty list on cancel rather than null.
                if (it.isEmpty()) {
                    onResult(FileCaptureHandlerResult.None)
                } else {
                    onResult(FileCaptureHandlerResult.Files(it))
                }
            }
        }
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = maxPhotos.coerceAtLeast(2)),
            onResult = action,
        )
    return launcher
}

/**
 * Camera capture launcher backed by [ZDocsCapture].
 * Results without data are ignored.
 */
@Composable
private fun getCaptureLauncher(
    zDocsCapture: ZDocsCapture,
    onResult: (FileCaptureHandlerResult) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // This lambda is not remembered, so it is recreated on every recomposition. A result with no
    // data intent, such as a cancelled capture, produces no callback, not even None.
    val action: (ActivityResult) -> Unit = { activityResult: ActivityResult ->
        activityResult.data?.let { intent ->
            onResult(FileCaptureHandlerResult.Files(zDocsCapture.extractUris(intent)))
        }
    }
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = action,
        )
    return launcher
}
