/*
 * Shows a remote profile picture inside an avatar frame, with a tinted user icon sized to match
 * the avatar as the fallback. The public composable passes the URL to Coil's SubcomposeAsyncImage.
 * Its loading and error slots both draw the private placeholder, which takes its icon dimension
 * from the AvatarSize extension. A saved flag, set when loading succeeds, switches the image from
 * wrapping its content to filling the avatar.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import coil.compose.SubcomposeAsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

/**
 * A composable that displays an agent's profile image inside a Constellation ImageAvatar.
 * A placeholder icon is shown while the image loads or when it fails to load; once loaded,
 * the image fills the avatar using `fillMaxSize()`.
 */
@Composable
fun AgentProfileImage(
    avatarSize: AvatarSize,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onError: () -> Unit = {},
) {
    // Only onSuccess writes this flag, and only to true. Because it is saveable, it keeps its
    // value across recomposition and restored state.
    var isLoaded by rememberSaveable { mutableStateOf(false) }
    // Until the flag is true the image gets no size modifier, so the placeholder keeps its icon
    // size instead of being stretched. A failed load calls the caller's onError but leaves the
    // flag false.
    ImageAvatar(
        size = avatarSize,
        modifier = modifier,
        content = {
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = if (isLoaded) Modifier.fillMaxSize() else Modifier,
                loading = { AgentProfileImagePlaceholder(avatarSize = avatarSize, contentDescription = contentDescription) },
                error = { AgentProfileImagePlaceholder(avatarSize = avatarSize, contentDescription = contentDescription) },
                onSuccess = { isLoaded = true },
                onError = { onError() },
                contentScale = ContentScale.Crop,
            )
        },
    )
}

@Composable
private fun AgentProfileImagePlaceholder(
    avatarSize: AvatarSize,
    contentDescription: String? = null,
) {
    // The placeholder reuses the image's contentDescription, so accessibility services describe it
    // the same way as the image.
    Icon(
        painter = painterResource(R.drawable.ic_cn_user_filled),
        contentDescription = contentDescription,
        modifier = Modifier.size(avatarSize.getAvatarIconSize()),
        tint = Constellation.color.icon.subtle,
    )
}

/**
 * Maps each avatar size to the icon dimension of the same rank, for example M gives icon.md and S
 * gives icon.sm.
 */
@Composable
private fun AvatarSize.getAvatarIconSize(): Dp =
    when (this) {
        AvatarSize.XS -> Constellation.size.dimension.icon.xs
        AvatarSize.S -> Constellation.size.dimension.icon.sm
        AvatarSize.M -> Constellation.size.dimension.icon.md
        AvatarSize.L -> Constellation.size.dimension.icon.lg
        AvatarSize.XL -> Constellation.size.dimension.icon.xl
        AvatarSize.XXL -> Constellation.size.dimension.icon.xxl
    }
