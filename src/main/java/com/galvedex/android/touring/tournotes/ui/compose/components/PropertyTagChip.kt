/*
 * Draws a pill-shaped chip with the brand primary colour behind it and shows annotated dynamic
 * text in white inside it. The chip has no click handling of its own. Any action raised from the
 * text is passed unchanged to the caller's onAction.
 */
package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText

@Composable
fun PropertyTagChip(
    modifier: Modifier = Modifier,
    name: ZgIlluminateHubDynamicText,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent, so each corner's radius is half the shorter side,
    // which gives a capsule shape. The clip comes before the background so the colour follows the
    // rounded outline. The padding comes after the background so the padded area is coloured too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(ConstellationTheme.colors.brandPrimary)
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingXSmall,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // merge overrides only the colour of the body style, so its font and size are kept and the
        // text is drawn in white.
        ZgIlluminateAnnotatedText(
            text = name,
            style = Constellation.textStyle.body.merge(TextStyle(color = ConstellationTheme.colors.white)),
            onAction = onAction
        )
    }
}
