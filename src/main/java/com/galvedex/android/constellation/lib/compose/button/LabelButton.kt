package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * Label (text-only) Constellation button for low-emphasis actions: the [state]'s text in the
 * primary control color, with no background or border.
 */
@Composable
fun LabelButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ConstellationTheme.colors
    val buttonColors = ButtonDefaults.textButtonColors(
        contentColor = colors.controlPrimary,
        disabledContentColor = colors.controlDefault,
    )
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state.enabled && !state.inProgress,
        colors = buttonColors,
    ) {
        ButtonContent(state = state, contentColor = buttonColors.contentColor(state.enabled).value)
    }
}
