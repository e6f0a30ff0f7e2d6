/*
 * Choices reported by the capture menu: Camera and Files open a launcher, while Dismiss only hides
 * the sheet.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.upload

sealed interface FileCaptureMenuAction {
    data object Dismiss : FileCaptureMenuAction

    data object Camera : FileCaptureMenuAction

    data object Files : FileCaptureMenuAction
}
