/*
 * Gives the snackbar text style, which is the theme's small body style recolored with the neutral
 * on-impact text color.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * HDP Snackbar text style
 */
internal object SnackbarTextStyle {
    @Composable
    operator fun invoke() = Constellation.textStyle.bodySmall.copy(
        color = Constellation.color.text.onImpact.neutral
    )
}
