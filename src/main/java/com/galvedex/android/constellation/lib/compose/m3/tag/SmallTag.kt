/*
 * Draws the small tag as a single padded Text on a rounded background. This file also holds
 * tagColors, which maps each TagType to the pair of colors that this tag and MediumTag share.
 * Unlike MediumTag, the caller sets maxLines directly and there is no icon.
 */
package com.galvedex.android.constellation.lib.compose.m3.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The small Constellation tag: [text] in bold fine print on a soft background tinted by [type].
 */
@Composable
fun SmallTag(
    text: String,
    type: TagType,
    modifier: Modifier = Modifier,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Background first, content second, as tagColors returns them.
    val (background, content) = tagColors(type)
    Text(
        text = text,
        modifier = modifier
            .background(color = background, shape = RoundedCornerShape(Constellation.size.radius.obj.sharp))
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.micro.default,
            ),
        style = Constellation.textStyle.finePrintBold,
        color = content,
        softWrap = softWrap,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Background and text colors of a tag of [type]. */
@Composable
internal fun tagColors(type: TagType): Pair<Color, Color> {
    val color = Constellation.color
    val accent = color.icon.accent
    // Several types share a hue: INFO with BLUE, WARNING with ORANGE, and AQUA with TEAL each give
    // the same color. GRAY takes the subtle text color rather than an accent.
    val content = when (type) {
        TagType.CRITICAL -> accent.red.strong
        TagType.INFO, TagType.BLUE -> accent.blue.strong
        TagType.SUCCESS -> color.icon.onImpact.feedback.success.hero
        TagType.WARNING, TagType.ORANGE -> accent.orange.strong
        TagType.AQUA, TagType.TEAL -> accent.teal.strong
        TagType.PURPLE -> accent.purple.strong
        TagType.GRAY -> color.text.subtle
    }
    // The background is the content color with its alpha replaced by 0.12. For example, CRITICAL's
    // strong red becomes a faint red wash behind full red text.
    return content.copy(alpha = SOFT_BACKGROUND_ALPHA) to content
}

/**
 * copy sets alpha outright rather than scaling it, so every tag background ends up at this alpha
 * whatever the content color's own alpha is.
 */
private const val SOFT_BACKGROUND_ALPHA = 0.12f
