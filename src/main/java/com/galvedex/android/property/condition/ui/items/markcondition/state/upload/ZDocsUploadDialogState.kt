/*
 * Models whether the upload progress dialog is hidden or shown with the byte counts of the file
 * being sent.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

sealed interface ZDocsUploadDialogState {
    data object Hide : ZDocsUploadDialogState
    data class Show(
        val currentUploadProgress: Long,
        val totalUploadSize: Long
    ) : ZDocsUploadDialogState {
        /**
         * A fraction, not a percent: 50 of 200 bytes gives 0.25.
         */
        val percentageComplete get() = currentUploadProgress * 1f / totalUploadSize
    }
}
