/*
 * Renders a Material3 OutlinedButton whose border and label colors come from colorType and grey
 * out together when the button is disabled and not loading. The label, icon and loading indicator
 * are drawn by ButtonContent, which receives the same content color. The second overload swaps the
 * first two parameters so the state can be passed as state; it forwards everything to the first. A
 * positional call that starts with a ButtonState resolves to the first overload, and a call naming
 * state resolves to the second.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation outlined button whose [shape], [contentPadding] and label lines ([maxLines],
 * [overflow]) can be tuned; otherwise as [StyledOutlinedButton]. [onClick] runs only while
 * [buttonState] is enabled and not loading.
 */
@Composable
fun ConfigurableOutlinedButton(
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    colorType: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
) {
    val color = Constellation.color
    // Each colorType picks a border color and content color as a pair; for example, Neutral gives
    // a border.muted outline with text.neutral content.
    val (borderColor, activeContentColor) = when (colorType) {
        OutlinedButtonColorType.Brand -> color.bg.action.hero to color.text.action.hero
        OutlinedButtonColorType.Neutral -> color.border.muted to color.text.neutral
        OutlinedButtonColorType.NeutralOnImpact -> color.border.onHero.neutralFixed to color.text.onHero.neutral
    }
    // Loading does not grey out: with isEnabled true and isLoading true, greyedOut is false and
    // the active colors stay, while isClickable still blocks clicks.
    val greyedOut = !buttonState.isEnabled && !buttonState.isLoading
    val contentColor = if (greyedOut) color.text.subtle else activeContentColor
    // A greyed button draws its border in bg.action.disabled; the disabled content color equals
    // the enabled one, so Material applies no extra disabled tint.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonState.isClickable,
        shape = shape,
        border = BorderStroke(
            Constellation.size.border.default,
            if (greyedOut) color.bg.action.disabled else borderColor,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = contentColor,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = contentColor,
        ),
        contentPadding = contentPadding,
    ) {
        // Only maxLines and overflow are forwarded; the text style, icon size and icon padding
        // keep ButtonContent's defaults.
        ButtonContent(state = buttonState, contentColor = contentColor, maxLines = maxLines, overflow = overflow)
    }
}

/** [ConfigurableOutlinedButton] for callers that name the button state `state` (pass it by name). */
@Composable
fun ConfigurableOutlinedButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    colorType: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
) = ConfigurableOutlinedButton(
    buttonState = state,
    modifier = modifier,
    colorType = colorType,
    shape = shape,
    contentPadding = contentPadding,
    maxLines = maxLines,
    overflow = overflow,
    onClick = onClick,
)
