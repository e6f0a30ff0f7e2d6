package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * Colors of the primary (filled) button: white on the primary control color. While [inProgress]
 * the disabled button keeps those colors, so it doesn't look greyed out while its action runs.
 */
@Composable
fun primaryButtonColors(inProgress: Boolean): ButtonColors {
    val colors = ConstellationTheme.colors
    return ButtonDefaults.buttonColors(
        backgroundColor = colors.controlPrimary,
        contentColor = colors.white,
        disabledBackgroundColor = if (inProgress) colors.controlPrimary else colors.old.gray400,
        disabledContentColor = colors.white,
    )
}
