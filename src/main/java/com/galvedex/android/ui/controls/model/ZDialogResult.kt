package com.galvedex.android.ui.controls.model

/**
 * The outcome a dialog reports; PENDING holds until one of the other four values is set.
 */
enum class ZDialogResult {
    // Initial value, undefined result.
    PENDING,
    // Confirmed.
    ACCEPTED,
    // Canceled.
    REJECTED,
    // Closed with the close button.
    CLOSED,
    // Touch outside of the dialog.
    CLICKED_OUTSIDE
}
