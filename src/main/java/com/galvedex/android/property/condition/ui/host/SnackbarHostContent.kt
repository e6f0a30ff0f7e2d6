/*
 * Content for a Material 3 snackbar host that draws a styled snackbar. Its type and message come
 * from the shared snackbar state, not from the SnackbarData it is given.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState

private class SnackbarHostContent(
    private val snackbarState: MutableState<PropertyConditionSnackbarState?>,
) : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(it: SnackbarData) {
        val currentSnackbarState = snackbarState.value
        // When the state is null, nothing is drawn, even while the host is showing data.
        if (currentSnackbarState != null) {
            StyledSnackbar(
                type = currentSnackbarState.snackbarType,
                message = currentSnackbarState.message,
            ) {
                // This dismisses the host's snackbar data but leaves snackbarState unchanged.
                it.dismiss()
            }
        }
    }
}
