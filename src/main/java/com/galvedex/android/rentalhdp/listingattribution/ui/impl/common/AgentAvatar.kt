/*
 * Shows an agent's avatar at medium size, in a box that wraps its content and aligns it top-start.
 * If the photo URL is usable, Coil loads it into an image avatar whose description uses the
 * agent's name or a generic fallback. Otherwise an icon avatar appears, and test tags mark which
 * branch ran.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

@Composable
internal fun AgentAvatar(name: String? = null, photoUrl: String? = null) {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null URL, or a blank one such as "  ", takes the icon branch, which sets no content
        // description.
        if (photoUrl != null && photoUrl.isNotBlank()) {
            // A name that is null, "" or only whitespace selects the generic fallback description
            // instead of the name-formatted one.
            val contentDescription = if (!name.isNullOrBlank()) {
                stringResource(R.string.agent_ui_profile_description, name)
            } else {
                stringResource(R.string.agent_ui_agent_avatar_fallback_content_description)
            }

            // The loaded image fills the avatar's bounds, so the photo takes up the whole
            // AvatarSize.M slot.
            ImageAvatar(
                size = AvatarSize.M,
                content = {
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                    )
                },
                modifier = Modifier.testTag("IMAGE_AVATAR")
            )
        } else {
            IconAvatar(
                size = AvatarSize.M,
                modifier = Modifier.testTag("ICON_AVATAR"),
            )
        }
    }
}
