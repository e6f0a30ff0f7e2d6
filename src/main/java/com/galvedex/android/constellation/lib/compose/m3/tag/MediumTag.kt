/*
 * Draws the medium tag as a row holding an optional icon and a label on a rounded, tinted
 * background. Both colors come from tagColors, the same mapping SmallTag uses. The background is
 * applied before the padding, so the tint fills the padded area.
 */
package com.galvedex.android.constellation.lib.compose.m3.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The medium Constellation tag: an optional leading [icon] and [text] in bold small body text, on
 * a soft background tinted by [tagType] (the same colors as [SmallTag]).
 */
@Composable
fun MediumTag(
    text: String,
    tagType: TagType,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    softWrap: Boolean = true,
) {
    // The pair destructures in order: first the faint background, second the full-strength color
    // used for both the icon and the text.
    val (background, content) = tagColors(tagType)
    val size = Constellation.size
    Row(
        modifier = modifier
            .background(color = background, shape = RoundedCornerShape(size.radius.obj.sharp))
            .padding(horizontal = size.spacing.tighter, vertical = size.spacing.micro.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is null, no icon is drawn and no end gap is left before the text.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                tint = content,
                modifier = Modifier
                    .padding(end = size.spacing.tightest)
                    .size(size.dimension.icon.sm),
            )
        }
        // With softWrap false, maxLines drops to 1, so the label ellipsizes on a single line. With
        // softWrap true, it wraps with no line limit.
        Text(
            text = text,
            style = Constellation.textStyle.bodySmallBold,
            color = content,
            softWrap = softWrap,
            maxLines = if (softWrap) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
