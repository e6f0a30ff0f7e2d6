/*
 * Draws an icon-only button with Material's OutlinedIconButton, switching both the border and the
 * icon color on state.isEnabled alone. The container stays transparent whether the button is
 * enabled or not. The icon uses the same resource and size handling as the bare icon button, so
 * the two variants line up side by side.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Icon-only Constellation button in a round outline: the icon and border in the action color, the
 * subtle and disabled colors while [IconButtonState.isEnabled] is false.
 */
@Composable
fun StyledOutlinedIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = Constellation.color
    // The BorderStroke is fixed when it is passed in and does not follow the button colors, so its
    // color is chosen here from isEnabled. The icon takes the action color from the icon palette,
    // but its disabled color comes from text.subtle.
    OutlinedIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = state.isEnabled,
        border = BorderStroke(
            Constellation.size.border.default,
            if (state.isEnabled) color.bg.action.hero else color.bg.action.disabled,
        ),
        colors = IconButtonDefaults.outlinedIconButtonColors(
            containerColor = Color.Transparent,
            contentColor = color.icon.action.hero,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = color.text.subtle,
        ),
    ) {
        Icon(
            painter = painterResource(id = state.icon),
            contentDescription = state.contentDescription,
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
        )
    }
}
