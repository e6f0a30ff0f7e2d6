/*
 * Carries picker or camera results to the handler's callback; None means an empty picker
 * selection.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.upload

import android.net.Uri

sealed interface FileCaptureHandlerResult {
    data class Files(val uris: List<Uri>) : FileCaptureHandlerResult

    data object None : FileCaptureHandlerResult
}
