/*
 * Draws a filled Constellation button in the hero action color. Its content is a centered column
 * with the bold title and, only when one is given, a smaller subtitle line. Both lines are capped
 * at one line and use the caller's overflow mode.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A primary (filled) CTA button whose title has a smaller second line under it; a null or empty
 * subtitle shows the title alone.
 */
@Composable
fun CtaButtonWithSubtitle(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    val color = Constellation.color
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        colors = ButtonDefaults.buttonColors(
            containerColor = color.bg.action.hero,
            contentColor = color.text.onHero.neutral,
        ),
    ) {
        // Centering keeps a shorter subtitle under the middle of the title.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = title,
                style = Constellation.textStyle.bodyBold,
                maxLines = 1,
                overflow = overflow,
            )
            // Both null and "" skip the Text entirely, so an empty subtitle adds no blank line and
            // the button keeps its title-only height.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    style = Constellation.textStyle.bodySmall,
                    maxLines = 1,
                    overflow = overflow,
                )
            }
        }
    }
}
