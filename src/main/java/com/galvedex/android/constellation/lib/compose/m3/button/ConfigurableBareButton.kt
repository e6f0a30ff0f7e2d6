/*
 * Renders a bare Material3 TextButton with a transparent container and a label, icon or loading
 * indicator drawn by ButtonContent. The color is resolved in two steps: activeColor comes from
 * contentColor or colorType, and shownColor swaps in the subtle text color when the button is
 * disabled. shownColor then feeds both the TextButton colors and ButtonContent.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A bare (text-only) Constellation button whose look can be tuned: [contentColor] overrides the
 * color of its [colorType], and [textStyle], [iconSize], [iconPadding] and [contentPadding] the
 * standard label, icon and padding. [onClick] runs only while [buttonState] is enabled and not
 * loading.
 */
@Composable
fun ConfigurableBareButton(
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    colorType: BareButtonColorType = BareButtonColorType.Brand,
    contentColor: Color? = null,
    textStyle: TextStyle = Constellation.textStyle.bodyBold,
    iconSize: Dp = Constellation.size.dimension.icon.sm,
    iconPadding: Dp = Constellation.size.spacing.tighter,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    val color = Constellation.color
    // A non-null contentColor always wins; for example, colorType Neutral with contentColor red
    // gives red, and colorType only matters when contentColor is null.
    val activeColor = contentColor ?: when (colorType) {
        BareButtonColorType.Brand -> color.text.action.hero
        BareButtonColorType.BrandAlt -> color.text.link
        BareButtonColorType.Neutral -> color.text.neutral
        BareButtonColorType.NeutralOnImpact -> color.text.onImpact.neutral
        BareButtonColorType.NeutralFixedOnImpact -> color.text.onHero.neutralFixed
    }
    // Only a disabled, non-loading button greys out; with isEnabled true and isLoading true,
    // shownColor stays activeColor while isClickable is false, so the spinner keeps the active
    // color and clicks are blocked.
    val shownColor = if (!buttonState.isEnabled && !buttonState.isLoading) color.text.subtle else activeColor
    // Enabled and disabled content colors are both shownColor, so no Material disabled tint is
    // applied and greying comes only from the line above.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonState.isClickable,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = shownColor,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = shownColor,
        ),
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // shownColor is passed explicitly because ButtonContent colors the text, icon and
        // indicator itself; maxLines and overflow keep ButtonContent's defaults.
        ButtonContent(
            state = buttonState,
            contentColor = shownColor,
            textStyle = textStyle,
            iconSize = iconSize,
            iconPadding = iconPadding,
        )
    }
}
