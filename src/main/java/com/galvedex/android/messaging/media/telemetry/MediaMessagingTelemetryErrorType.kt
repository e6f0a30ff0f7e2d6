/*
 * Telemetry error types for media messaging failures: downloading or rendering a preview,
 * uploading, and saving or deleting local copies.
 */
package com.galvedex.android.messaging.media.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Four of these five failures have a same-named success constant in
 * MediaMessagingTelemetryEventType; download preview has only a click event there.
 */
enum class MediaMessagingTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType  {
    MEDIA_MESSAGING_DOWNLOAD_PREVIEW_FAILURE("mediaMessagingDownloadPreviewFailure"),
    MEDIA_MESSAGING_RENDER_PREVIEW_FAILURE("mediaMessagingRenderPreviewFailure"),
    MEDIA_MESSAGING_UPLOAD_FAILURE("mediaMessagingUploadFailure"),
    MEDIA_MESSAGING_LOCAL_SAVE_FAILURE("mediaMessagingLocalSaveFailure"),
    MEDIA_MESSAGING_LOCAL_DELETE_FAILURE("mediaMessagingLocalDeleteFailure"),
}
