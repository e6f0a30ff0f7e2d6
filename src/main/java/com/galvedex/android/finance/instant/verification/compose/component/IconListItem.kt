package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.compose.model.Icon

/**
 * Renders a list item with a leading icon and text.
 *
 * @param icon The icon before the text.
 * @param text List item text. May contain markdown syntax.
 * @param compactMode Whether to use compact spacing. Default is false
 */
@Composable
fun IconListItem(
    icon: Icon,
    text: String,
    compactMode: Boolean = false
) {
    // Compact mode narrows only the vertical padding of the row; the gap between icon and text
    // stays at spacingSmall either way.
    val spacing = if (compactMode) {
        ConstellationTheme.dimen.spacingXXSmall
    } else {
        ConstellationTheme.dimen.spacingSmall
    }
    // Top alignment keeps the icon level with the first line when the markdown text wraps onto
    // several lines.
    Row(
        modifier = Modifier.padding(vertical = spacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified turns off tinting, so the icon keeps the colors from its own drawable
        // instead of the content color.
        Icon(
            painter = painterResource(icon.resId),
            contentDescription = icon.name,
            modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingSmall),
            tint = Color.Unspecified
        )

        MarkdownText(
            text = text,
            style = Constellation.textStyle.bodyBold
        )
    }
}
