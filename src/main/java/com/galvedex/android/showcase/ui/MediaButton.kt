/*
 * Renders one media-viewer button from a ButtonState as a Material 3 TextButton with a
 * half-transparent black container, showing an optional icon, an optional label, or both in a
 * single row. The state supplies the enabled flag, icon resource, icon description and text, while
 * onClick is passed straight through. Sizes and spacing come from Constellation tokens.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.ui.controls.R

/**
 * A Button on the Media Viewer that can render icon and/or text.
 * Styling specific for Media Viewer is:
 *  * container color is set to Black(50% alpha)
 */
@Composable
internal fun MediaButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = MaterialTheme.shapes.extraSmall
    val enabled = state.enabled

    // Only the container color is overridden; the other button colors keep their ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.black_transparent_50),
    )

    // An unbounded wrapContentWidth lets the button measure wider than the parent's maximum width,
    // so a long label is not squeezed; the height stays fixed at the looser spacing token.
    val buttonModifier = modifier
        .wrapContentWidth(unbounded = true)
        .height(Constellation.size.spacing.looser)

    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(Constellation.size.spacing.tighter),
    ) {
        // Both values are read once so the icon, spacer and text checks below agree.
        val iconResId = state.iconResId
        val text = state.text

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconResId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = state.iconContentDescription,
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                    tint = Color.White,
                )
            }

            // The gap appears only when both parts are present: an icon with "Play" gives icon,
            // spacer, text; text alone gives no leading gap; if both are null the row is empty.
            if (iconResId != null && text != null) {
                Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
            }

            text?.let {
                // One line with no wrapping and visible overflow lets a long label draw past its
                // bounds instead of being cut with an ellipsis.
                Text(
                    text = it,
                    modifier = Modifier.height(IntrinsicSize.Min),
                    color = Constellation.color.text.onHero.neutralFixed,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = Constellation.textStyle.bodyXSBold,
                )
            }
        }
    }
}
