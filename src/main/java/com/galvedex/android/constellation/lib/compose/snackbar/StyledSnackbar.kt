/*
 * Renders the Material 2 snackbar: a row with an optional icon and the message, both in white,
 * over a caller-chosen background that defaults to the primary text color. It has no action or
 * close button.
 */
package com.galvedex.android.constellation.lib.compose.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A Constellation snackbar: an optional [icon] and the [message] in white on [backgroundColor]
 * (the tint of its appearance, e.g. green for success).
 */
@Composable
fun StyledSnackbar(
    message: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    backgroundColor: Color = ConstellationTheme.colors.textPrimary,
) {
    // The same white serves as the snackbar's content color and as the tint of both the icon and
    // the text.
    val contentColor = ConstellationTheme.colors.white
    Snackbar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null icon draws nothing and leaves no leading gap before the message.
            icon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.padding(end = ConstellationTheme.sizes.spacingXSmall),
                )
            }
            // The message uses the small body role, which maps to RegularBodyNormal in
            // ConstellationTypography.
            Text(text = message, style = ConstellationTheme.typography.bodySmall, color = contentColor)
        }
    }
}
