/*
 * Telemetry event types for media messaging: a download-preview click, successful local save,
 * local delete, render and upload, and a render time measurement.
 */
package com.galvedex.android.messaging.media.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class MediaMessagingTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    MEDIA_MESSAGING_DOWNLOAD_PREVIEW_CLICKED("mediaMessagingDownloadPreviewClicked"),
    MEDIA_MESSAGING_LOCAL_DELETE_SUCCESS("mediaMessagingLocalDeleteSuccess"),
    MEDIA_MESSAGING_LOCAL_SAVE_SUCCESS("mediaMessagingLocalSaveSuccess"),
    MEDIA_MESSAGING_RENDER_PREVIEW_SUCCESS("mediaMessagingRenderPreviewSuccess"),
    /**
     * The only entry not tied to an outcome; it names a timing measurement rather than a success
     * or a click.
     */
    MEDIA_MESSAGING_RENDER_TIME("mediaMessagingRenderTime"),
    MEDIA_MESSAGING_UPLOAD_SUCCESS("mediaMessagingUploadSuccess"),
}
