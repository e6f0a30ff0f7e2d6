package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * An outlined Constellation button that stays pressed: while [checked] it takes the soft selected
 * background and an action-colored border, otherwise it looks like a neutral outlined button.
 * [onClick] runs only while [state] is enabled and not loading.
 */
@Composable
fun StyledOutlinedToggleButton(
    state: ButtonState,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val color = Constellation.color
    val greyedOut = !state.isEnabled && !state.isLoading
    val contentColor = if (greyedOut) color.text.subtle else color.text.neutral
    val containerColor = if (checked) color.bg.action.softSelected else Color.Transparent
    val borderColor = when {
        greyedOut -> color.bg.action.disabled
        checked -> color.bg.action.hero
        else -> color.border.muted
    }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state.isClickable,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        border = BorderStroke(Constellation.size.border.default, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor,
        ),
    ) {
        ButtonContent(state = state, contentColor = contentColor)
    }
}
