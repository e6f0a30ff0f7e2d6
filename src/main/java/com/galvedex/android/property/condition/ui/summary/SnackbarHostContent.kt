/*
 * Draws a StyledSnackbar for the SnackbarData a snackbar host supplies. The type and message come
 * from the held PropertyConditionSnackbarState rather than from the data itself.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState

@Suppress("JvmName")
private class SnackbarHostContent(private val snackbarState: PropertyConditionSnackbarState?) :
    @Composable() (SnackbarData) -> Unit {

    @Composable
    override fun invoke(it: SnackbarData) {
        // When the state is null nothing is drawn. The dismiss handler is remembered per
        // SnackbarData, so each new snackbar gets its own handler.
        snackbarState?.let { state ->
            val dismiss = remember(it) { SnackbarDismissHandler(it) }
            StyledSnackbar(
                state.snackbarType,
                state.message,
                onDismiss = dismiss
            )
        }
    }
}
