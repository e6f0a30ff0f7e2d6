package com.galvedex.android.constellation.lib.compose.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor

/**
 * The color families of a [Tag]: a light background with a dark text and icon of the same hue.
 */
enum class TagColor(val background: Color, val content: Color) {
    BLUE(LegacyColor.Blue200.color, LegacyColor.Blue500.color),
    GREEN(LegacyColor.Green100.color, LegacyColor.Green600.color),
}

/**
 * What a [Tag] shows: an optional leading [icon], its [text] and its [color].
 */
@Immutable
data class TagState(
    @DrawableRes val icon: Int?,
    val text: String,
    val color: TagColor,
)

/**
 * A small rounded label that marks a status, e.g. "Completed".
 */
@Composable
fun Tag(
    state: TagState,
    modifier: Modifier = Modifier,
) {
    val sizes = ConstellationTheme.sizes
    Row(
        modifier = modifier
            .background(state.color.background, RoundedCornerShape(sizes.cornerRadius))
            .padding(horizontal = sizes.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        state.icon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = state.color.content,
                modifier = Modifier.padding(end = sizes.spacingXXSmall).size(16.dp),
            )
        }
        Text(
            text = state.text,
            color = state.color.content,
            style = ConstellationTheme.typography.BoldTagLabel,
            maxLines = 1,
        )
    }
}
