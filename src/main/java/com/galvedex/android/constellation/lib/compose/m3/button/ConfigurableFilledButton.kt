package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation filled button on a chosen [backgroundColor], with [contentColor] for its label
 * and icon. [onClick] runs only while [state] is enabled and not loading; a disabled button greys
 * out as [StyledFilledButton] does.
 */
@Composable
fun ConfigurableFilledButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Constellation.color.bg.action.hero,
    contentColor: Color = Constellation.color.text.onHero.neutral,
    onClick: () -> Unit,
) {
    val color = Constellation.color
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state.isClickable,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = if (state.isLoading) backgroundColor else color.bg.action.disabled,
            disabledContentColor = if (state.isLoading) contentColor else color.text.subtle,
        ),
    ) {
        ButtonContent(
            state = state,
            contentColor = if (state.isEnabled || state.isLoading) contentColor else color.text.subtle,
        )
    }
}
