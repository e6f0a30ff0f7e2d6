package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation text avatar: a person's initials in a circle of [size] on [backgroundColor].
 * Only the first [AvatarSize.avatarTextLength] characters of [text] are shown, upper-cased.
 */
@Composable
fun TextAvatar(
    size: AvatarSize,
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Constellation.color.bg.softest,
) {
    val fontSize = with(LocalDensity.current) { dimensionResource(size.textSize).toSp() }
    ImageAvatar(size = size, modifier = modifier, backgroundColor = backgroundColor) {
        Text(
            text = text.take(size.avatarTextLength).uppercase(),
            color = Constellation.color.text.neutral,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}
