/*
 * Where a media preview gallery is opened from: a message being composed, or a thread.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

enum class MediaPreviewGalleryEntryPoint {
    COMPOSITION,
    THREAD
}
