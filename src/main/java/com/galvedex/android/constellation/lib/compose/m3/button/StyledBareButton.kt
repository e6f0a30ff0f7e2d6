package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Constellation bare (text-only) button in the color of its [colorType]. [onClick] runs only
 * while [buttonState] is enabled and not loading.
 */
@Composable
fun StyledBareButton(
    buttonState: ButtonState,
    modifier: Modifier = Modifier,
    colorType: BareButtonColorType = BareButtonColorType.Brand,
    onClick: () -> Unit,
) {
    ConfigurableBareButton(
        buttonState = buttonState,
        modifier = modifier,
        colorType = colorType,
        onClick = onClick,
    )
}

/** [StyledBareButton] for callers that name the button state `state` (pass it by name). */
@Composable
fun StyledBareButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    colorType: BareButtonColorType = BareButtonColorType.Brand,
    onClick: () -> Unit,
) = StyledBareButton(buttonState = state, modifier = modifier, colorType = colorType, onClick = onClick)
