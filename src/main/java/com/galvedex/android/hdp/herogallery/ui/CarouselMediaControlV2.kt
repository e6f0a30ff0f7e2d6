/*
 * Draws a round play/pause toggle for the carousel without holding any play state itself. The
 * caller passes in the current CarouselPlayState, and each tap hands the opposite state back
 * through onCarouselStateChanged. The icon and the accessibility click label follow the current
 * state, while the content description stays the same.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.hdp.herogallery.impl.R.string
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.ui.controls.R.color

@Composable
public fun CarouselMediaControlV2(
    modifier: Modifier = Modifier,
    carouselPlayState: CarouselPlayState,
    onCarouselStateChanged: (CarouselPlayState) -> Unit,
) {
    // Any state other than RESUMED counts as paused, so it shows the play icon and a tap requests
    // RESUMED.
    val isResumed = carouselPlayState == CarouselPlayState.RESUMED
    val icon =
        if (isResumed) {
            drawable.ic_cn_pause_circle_outline
        } else {
            drawable.ic_cn_play_circle_outline
        }
    val contentDescription: String = stringResource(string.hg_carousel_media_playback_toggle_content_description)
    val actionLabel: String =
        if (isResumed) stringResource(string.hg_carousel_pause_media_action) else stringResource(string.hg_carousel_resume_media_action)

    // Keyed on isResumed and the callback so the lambda is rebuilt when either changes. A stale
    // closure would keep sending the old target; for example, while resumed a tap must send
    // PAUSED.
    val onClick = remember(isResumed, onCarouselStateChanged) {
        {
            val targetState = if (isResumed) CarouselPlayState.PAUSED else CarouselPlayState.RESUMED
            onCarouselStateChanged(targetState)
        }
    }
    // The clip comes before the background, so the translucent fill is drawn as a circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colorResource(id = color.black_transparent_60)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClickLabel = actionLabel,
                    onClick = onClick,
                ),
            tint = Color.White,
        )
    }
}
