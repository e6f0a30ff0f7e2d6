/*
 * Draws the circular frame that IconAvatar and TextAvatar fill: a Box of the AvatarSize dimension,
 * clipped to a circle, filled with backgroundColor, outlined in borderColor and centering its
 * content.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation image avatar: [content] (usually an image) clipped to a circle of [size],
 * on [backgroundColor] and outlined in [borderColor].
 */
@Composable
fun ImageAvatar(
    size: AvatarSize,
    modifier: Modifier = Modifier,
    borderColor: Color = Constellation.color.border.muted,
    backgroundColor: Color = Constellation.color.bg.softest,
    content: @Composable () -> Unit,
) {
    // clip comes first in the chain, so the background, the border and the child content are all
    // cut to the circle rather than a square.
    Box(
        modifier = modifier
            .size(dimensionResource(size.avatarSizeRes))
            .clip(CircleShape)
            .background(color = backgroundColor, shape = CircleShape)
            .border(width = Constellation.size.border.default, color = borderColor, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The content is centered but not sized here; for example, IconAvatar fills the box and
        // insets itself with padding.
        content()
    }
}
