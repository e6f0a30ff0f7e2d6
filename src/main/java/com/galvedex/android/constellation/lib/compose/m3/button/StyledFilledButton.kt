package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation filled (primary) button. Shows [buttonState]'s text and icon, or a progress
 * indicator while it is loading; [onClick] runs only while the state is enabled and not loading.
 */
@Composable
fun StyledFilledButton(
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    colorType: FilledButtonColorType = FilledButtonColorType.Brand,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    val (containerColor, contentColor) = filledButtonColors(colorType)
    val color = Constellation.color
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonState.isClickable,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            // A loading button keeps its colors; only a disabled one greys out.
            disabledContainerColor = if (buttonState.isLoading) containerColor else color.bg.action.disabled,
            disabledContentColor = if (buttonState.isLoading) contentColor else color.text.subtle,
        ),
    ) {
        ButtonContent(
            state = buttonState,
            contentColor = if (buttonState.isEnabled || buttonState.isLoading) contentColor else color.text.subtle,
            maxLines = maxLines,
        )
    }
}

/** [StyledFilledButton] for callers that name the button state `state` (pass it by name). */
@Composable
fun StyledFilledButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    colorType: FilledButtonColorType = FilledButtonColorType.Brand,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) = StyledFilledButton(
    buttonState = state,
    modifier = modifier,
    colorType = colorType,
    shape = shape,
    maxLines = maxLines,
    onClick = onClick,
)

/** Container and content colors of a filled button of [colorType]. */
@Composable
private fun filledButtonColors(colorType: FilledButtonColorType): Pair<Color, Color> {
    val color = Constellation.color
    return when (colorType) {
        FilledButtonColorType.Brand -> color.bg.action.hero to color.text.onHero.neutral
        FilledButtonColorType.Caution -> color.bg.feedback.critical.impact to color.text.onHero.neutral
        FilledButtonColorType.BrandOnImpact -> color.bg.neutralFixed to color.text.action.hero
    }
}
