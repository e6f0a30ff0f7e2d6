/*
 * Draws the outlined button by picking a border color and an active content color from the color
 * type, greying both out only when the state is neither enabled nor loading, and handing them to
 * Material's OutlinedButton with a transparent container. The content color chosen here is given
 * both to the button colors and to ButtonContent, so the label and icon match what the button
 * draws. The second overload only renames the state parameter and forwards every argument to the
 * first.
 */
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
 * The Constellation outlined (secondary) button: a transparent button with a border in the color
 * of its [colorType]. [onClick] runs only while [buttonState] is enabled and not loading.
 */
@Composable
fun StyledOutlinedButton(
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    colorType: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    onClick: () -> Unit,
) {
    val color = Constellation.color
    // The pair gives the border color first and the content color used while not greyed out
    // second; the when has no else, so each OutlinedButtonColorType needs its own pair.
    val (borderColor, activeContentColor) = when (colorType) {
        OutlinedButtonColorType.Brand -> color.bg.action.hero to color.text.action.hero
        OutlinedButtonColorType.Neutral -> color.border.muted to color.text.neutral
        OutlinedButtonColorType.NeutralOnImpact -> color.border.onHero.neutralFixed to color.text.onHero.neutral
    }
    // A loading button is not clickable but still keeps its full colors. For example, isEnabled =
    // false with isLoading = true gives greyedOut = false.
    val greyedOut = !buttonState.isEnabled && !buttonState.isLoading
    val contentColor = if (greyedOut) color.text.subtle else activeContentColor
    // The enabled and disabled colors are set to the same values, so Material's own disabled tint
    // never applies; the greyed look comes only from greyedOut.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonState.isClickable,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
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
    ) {
        ButtonContent(state = buttonState, contentColor = contentColor)
    }
}

/** [StyledOutlinedButton] for callers that name the button state `state` (pass it by name). */
@Composable
fun StyledOutlinedButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    colorType: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    onClick: () -> Unit,
) = StyledOutlinedButton(buttonState = state, modifier = modifier, colorType = colorType, onClick = onClick)
