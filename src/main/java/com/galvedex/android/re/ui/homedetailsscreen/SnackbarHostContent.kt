/*
 * Draws the body of a snackbar host from the activity's current snackbar state. With no clickable
 * spans it shows a plain styled snackbar built from the message text. Otherwise the message
 * becomes clickable span content, and a click on it runs the state's wrapper handler. Both
 * branches share the same action label, icon and action callback.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import com.galvedex.android.compose.styledsnackbar.SnackbarClickableSpanContent
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

class SnackbarHostContent(private val activity: HdpComposeActivity) {

    @Composable
    operator fun invoke(it: SnackbarData) {
        // The cast throws unless the activity's snackbar state holds an HdpSnackbarState when this
        // composes.
        val state = activity.hdpSnackbarState.value as HdpComposeActivity.HdpSnackbarState
        state.snackbarViewState.let { snackbarViewState ->
            // Plain snackbar when there is no clickable span; otherwise render the span content.
            if (snackbarViewState.clickableSpan.isNullOrEmpty() && snackbarViewState.clickableOverflowSpan.isNullOrEmpty()) {
                StyledSnackbar(
                    snackbarViewState.snackbarType,
                    message = snackbarViewState.message,
                    actionLabel = snackbarViewState.actionLabel,
                    actionIconResId = state.actionIconResId,
                    onAction = state.onActionClick
                )
            } else {
                StyledSnackbar(
                    snackbarViewState.snackbarType,
                    messageContent = {
                        SnackbarClickableSpanContent(snackbarViewState, {
                            // A click on a span runs the wrapper callback if one is set, and
                            // otherwise does nothing.
                            state.onWrapperClick?.invoke()
                        })
                    },
                    actionLabel = snackbarViewState.actionLabel,
                    actionIconResId = state.actionIconResId,
                    onAction = state.onActionClick
                )
            }
        }
    }
}
