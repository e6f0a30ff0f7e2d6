package com.galvedex.android.property.condition.ui.shared

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * State describing a snackbar to be shown.
 *
 * @param message The message that the snackbar is showing
 * @param withDismissAction Whether the snackbar has a dismiss action (close button)
 * @param snackbarType The type of the Snackbar to be displayed
 */
data class PropertyConditionSnackbarState(
    val message: String,
    val withDismissAction: Boolean = false,
    val snackbarType: SnackbarType,
)
