package com.galvedex.android.compose.styledsnackbar

import androidx.compose.runtime.Immutable

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * What a styled snackbar shows: its [message] in the style of its [snackbarType], an optional
 * [actionLabel] for its action button, and optional link texts: [clickableSpan] follows the
 * message on the same line, [clickableOverflowSpan] goes on a line of its own below it.
 * [onClick] runs when the message or a link is tapped.
 */
@Immutable
class SnackbarViewState(
    val message: String,
    type: SnackbarType,
    val clickableSpan: String? = null,
    val clickableOverflowSpan: String? = null,
    val actionLabel: String? = null,
    val onClick: () -> Unit = {},
) {
    val snackbarType: SnackbarType = type
}
