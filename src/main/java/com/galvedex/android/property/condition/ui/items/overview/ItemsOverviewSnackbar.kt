/*
 * Shows a styled snackbar with the host's message and takes its type from snackbarState. When
 * snackbarState is null, nothing is drawn.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState

@Composable
internal fun ItemsOverviewSnackbar(
    data: SnackbarData,
    snackbarState: PropertyConditionSnackbarState?,
) {
    snackbarState?.let {
        StyledSnackbar(
            type = it.snackbarType,
            message = data.visuals.message,
        )
    }
}
