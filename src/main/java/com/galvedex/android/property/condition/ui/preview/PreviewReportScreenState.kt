/*
 * Models the three states of the report preview screen: waiting for the backend, a preview address
 * with its actions, or an error given as a string resource id.
 */
package com.galvedex.android.property.condition.ui.preview

import androidx.annotation.StringRes

sealed class PreviewReportScreenState {

    data object Loading : PreviewReportScreenState()

    data class Content(
        val uri: String,
        val actions: List<DocumentPreviewAction>
    ) : PreviewReportScreenState()

    data class Error(
        @StringRes val message: Int
    ) : PreviewReportScreenState()
}
