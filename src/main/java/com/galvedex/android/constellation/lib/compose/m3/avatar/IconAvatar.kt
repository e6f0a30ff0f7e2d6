package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation icon avatar: a generic person icon in a circle of [size], for someone with no
 * photo.
 */
@Composable
fun IconAvatar(
    size: AvatarSize,
    modifier: Modifier = Modifier,
) {
    ImageAvatar(size = size, modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null,
            tint = Constellation.color.icon.subtle,
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(size.avatarSizeRes) / ICON_INSET_DIVISOR),
        )
    }
}

/** The icon is inset by a fifth of the avatar's size on each side. */
private const val ICON_INSET_DIVISOR = 5
