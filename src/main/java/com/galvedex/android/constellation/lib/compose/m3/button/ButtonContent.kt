package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Stroke of the progress indicator shown while a button is loading. */
private val LoadingStrokeWidth = 2.dp

/** A button takes clicks only when it is enabled and not loading. */
internal val ButtonState.isClickable: Boolean
    get() = isEnabled && !isLoading

/**
 * The inside of every Constellation button: the [ButtonState.text] with its optional icon on the
 * [ButtonState.iconLocation] side, or, while [ButtonState.isLoading], a progress indicator the
 * size of the icon in [contentColor], keeping the label's space so the button does not shrink.
 */
@Composable
internal fun ButtonContent(
    state: ButtonState,
    contentColor: Color,
    textStyle: TextStyle = Constellation.textStyle.bodyBold,
    iconSize: Dp = Constellation.size.dimension.icon.sm,
    iconPadding: Dp = Constellation.size.spacing.tighter,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Box(contentAlignment = Alignment.Center) {
        // The label stays laid out (invisible) under the indicator so the width does not jump.
        val labelColor = if (state.isLoading) Color.Transparent else contentColor
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (state.iconLocation == ButtonIconLocation.LEADING) {
                ButtonIcon(state, labelColor, iconSize)
                if (state.iconResId != null && state.text != null) Spacer(Modifier.width(iconPadding))
            }
            state.text?.let { text ->
                Text(
                    text = text,
                    style = textStyle,
                    color = labelColor,
                    maxLines = maxLines,
                    overflow = overflow,
                )
            }
            if (state.iconLocation == ButtonIconLocation.TRAILING) {
                if (state.iconResId != null && state.text != null) Spacer(Modifier.width(iconPadding))
                ButtonIcon(state, labelColor, iconSize)
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize),
                color = contentColor,
                strokeWidth = LoadingStrokeWidth,
            )
        }
    }
}

@Composable
private fun ButtonIcon(state: ButtonState, tint: Color, iconSize: Dp) {
    val iconResId = state.iconResId ?: return
    Icon(
        painter = painterResource(id = iconResId),
        contentDescription = state.iconContentDescription,
        tint = tint,
        modifier = Modifier.size(iconSize),
    )
}
