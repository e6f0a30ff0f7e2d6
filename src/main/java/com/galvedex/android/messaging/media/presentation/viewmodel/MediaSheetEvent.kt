/*
 * Media sheet and picker actions: choose an image, take a photo, or cancel either one.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

enum class MediaSheetEvent {
    SELECT_IMAGE,
    TAKE_PHOTO,
    CANCEL_SHEET,
    CANCEL_PICKER
}
